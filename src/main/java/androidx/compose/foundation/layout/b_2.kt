package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The shrinker's name for Compose foundation's size functions; the files call them here, with Dp values as plain floats, and they forward to the library's own. */
object b_2 {
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}
