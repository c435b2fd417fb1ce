package w

import androidx.compose.foundation.focusable
import androidx.compose.ui.Modifier

/**
 * The shrinker's name for Compose foundation's focusable modifier, as the files call it with its
 * defaults mask (both parameters, enabled and the interaction source, left at their defaults).
 */
object p0_2 {
    @JvmStatic
    fun b(modifier: Modifier, defaults: Int): Modifier = modifier.focusable()
}
