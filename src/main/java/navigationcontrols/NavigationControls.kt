package navigationcontrols

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateBackButton
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateCloseButton

/** A close button's listener. */
fun interface CloseClickListener {
    fun onClick(view: View)
}

/** A bar with a back button (start) and a close button (end); each tap goes to its listener. */
class NavigationControls(context: Context) : FrameLayout(context) {

    /** A back button's listener. */
    fun interface BackClickListener {
        fun onClick(view: View)
    }

    val backButton = NavigateBackButton(context)

    val closeButton = NavigateCloseButton(context)

    init {
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START))
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    fun setBackClickListener(listener: BackClickListener) {
        val click = navigationbuttons.BackButtonClick(listener)
        backButton.setOnClickListener { click.k(it) }
    }

    fun setCloseClickListener(listener: CloseClickListener) {
        val click = navigationbuttons.CloseButtonClick(listener)
        closeButton.setOnClickListener { click.k(it) }
    }
}
