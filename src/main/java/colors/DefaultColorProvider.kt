package colors

import com.allevan.lorroren.color.Color
import yr.a_2

/** A colour's fallback (kind 2: a card collection's icon tint): black in both modes. */
class DefaultColorProvider(private val kind: Int) : a_2<Color> {
    override fun a(): Color = Color(0xFF000000.toInt(), 0xFF000000.toInt())
}
