package labels

import com.allevan.lorroren.color.Color
import yr.a_2

/** A card label's colour fallback (kind 1): white, over the card's dark gradient in both modes. */
class LabelColorSupplier(private val kind: Int) : a_2<Color> {
    override fun a(): Color = Color(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
}
