package toolbar

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem

/** A toolbar with a close button in the top bar's item colour; a tap on it runs [clickListener]. */
class SimpleToolbarConfig(
    val fragment: Fragment,
    val rootView: Toolbar,
    val topBarColor: TopBarColors,
    val textStyleSubsystem: TextStyleSubsystem,
    val clickListener: View.OnClickListener,
) : ToolbarConfig {

    override fun configure() {
        rootView.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_clear_material)
        rootView.navigationIcon?.setTint(topBarColor.itemColor)
        rootView.setNavigationOnClickListener(clickListener)
    }
}
