package y2

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset

/**
 * The shrinker's names for Compose ui-unit's functions on value classes, which Java can't name: h offsets a
 * (boxed) Constraints, O0 rounds a Dp, given as a plain float, to pixels; they forward to the library's own.
 */
object b_2 {
    @JvmStatic
    fun h(constraints: Any, horizontal: Int, vertical: Int): Any = (constraints as Constraints).offset(horizontal, vertical)

    @JvmStatic
    fun O0(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
}
