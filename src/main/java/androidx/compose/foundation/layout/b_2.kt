package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The shrinker's name for Compose foundation's size functions; the files call them here, with Dp values as plain floats, and they forward to the library's own. */
object b_2 {
    /** The whole width filled. */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** The whole size filled. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun e(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun f(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
}
