package app.di2

import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.button

/** A button's background fallback (the interests card's button): the default colours' button background. */
class BackgroundColorDefault(private val kind: Int) : yr.a_2<Color> {
    override fun a(): Color = ColorNode.defaultColors().button.background
}
