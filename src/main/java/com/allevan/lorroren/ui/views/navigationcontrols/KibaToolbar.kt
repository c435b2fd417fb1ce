package com.allevan.lorroren.ui.views.navigationcontrols

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

/** The screens' top bar: its title, and buttons on either side. */
class KibaToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class Side { LEFT, RIGHT }

    enum class Position { LEFT, RIGHT }

    /** The bar's title. */
    val title: TextView = TextView(context).apply { setPadding(32, 24, 32, 24) }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Adds a button showing [drawable] at [position], described by [description], that runs [onClick]. */
    fun setupButton(
        text: String?,
        textStyle: Any?,
        drawable: Drawable?,
        tint: Int,
        position: Position,
        selected: Boolean,
        description: String,
        onClick: () -> Unit,
    ) {
        val button = ImageButton(context).apply {
            setImageDrawable(drawable)
            contentDescription = description
            isSelected = selected
            setOnClickListener { onClick() }
        }
        if (position == Position.LEFT) addView(button, 0) else addView(button)
    }
}
