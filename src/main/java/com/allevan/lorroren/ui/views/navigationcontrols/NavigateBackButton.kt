/*
 * An image button preset with AppCompat's back-arrow drawable and its up-navigation description;
 * it sets no click behavior, so whoever places it attaches a listener.
 */
package com.allevan.lorroren.ui.views.navigationcontrols

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** A screen's back button: the back arrow. */
class NavigateBackButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    init {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        contentDescription = context.getString(androidx.appcompat.R.string.abc_action_bar_up_description)
    }
}
