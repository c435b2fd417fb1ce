package l1

import androidx.compose.ui.graphics.Color

/**
 * The shrinker's name for Compose's Color as the Java lambdas use it: a holder of its packed value ([a]), the colours
 * they name ([b]: black, [g]: transparent, packed) and [b] of a colour and an alpha, the colour with that alpha.
 */
class t_2(@JvmField val a: Long) {
    companion object {
        @JvmField
        val b: Long = Color.Black.value.toLong()

        @JvmField
        val g: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
