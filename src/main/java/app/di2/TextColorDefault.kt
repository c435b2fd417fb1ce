package app.di2

import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.foreground

/** A button's text fallback (the interests card's button label): the default colours' foreground, over the button's background. */
class TextColorDefault(private val kind: Int) : yr.a_2<Color> {
    override fun a(): Color = ColorNode.defaultColors().foreground.icon
}
