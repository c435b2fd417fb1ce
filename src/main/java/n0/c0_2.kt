package n0

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** The shrinker's name for Material 3's Icon, as the files call it with their composer; it composes the library's own. */
object c0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(painter, contentDescription, modifier, tint) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
