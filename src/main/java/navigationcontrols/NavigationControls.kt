package navigationcontrols

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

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

    val backButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        contentDescription = context.getString(androidx.appcompat.R.string.abc_action_bar_up_description)
    }

    val closeButton = ImageButton(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
        contentDescription = context.getString(androidx.appcompat.R.string.abc_toolbar_collapse_description)
    }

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
