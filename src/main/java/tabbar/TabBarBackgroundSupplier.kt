package tabbar

import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.ColorNode
import yr.a_2

/** A card button's background fallback (kind 1): the default colours' screen background. */
class TabBarBackgroundSupplier(private val kind: Int) : a_2<Color> {
    override fun a(): Color = ColorNode.defaultColors().screen.background
}
