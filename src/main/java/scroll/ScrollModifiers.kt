package scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.Modifier

/** Compose's scroll modifiers under the name the Java files use. */
object ScrollModifiers {
    @JvmStatic
    fun horizontalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.horizontalScroll(state)
}
