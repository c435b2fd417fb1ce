/*
 * An image button preset with AppCompat's clear (cross) drawable and the toolbar collapse
 * description; it sets no click behavior, so whoever places it attaches a listener.
 */
package com.allevan.lorroren.ui.views.navigationcontrols

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/** A screen's close button: the cross. */
class NavigateCloseButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    init {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
        contentDescription = context.getString(androidx.appcompat.R.string.abc_toolbar_collapse_description)
    }
}
