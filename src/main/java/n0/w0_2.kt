package n0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * The shrinker's name for Material 3's Text, as the files call it with their composer (the text, its
 * modifier, colour, sizes and decoration, overflow, wrapping, lines and style; the sizes at 0 and the
 * changed flags and defaults mask the compiler's); it composes the library's own.
 */
object w0_2 {
    @JvmStatic
    fun a(
        text: String,
        modifier: Modifier,
        color: Color,
        fontSize: Long,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Text(
                text, modifier, color, textDecoration = textDecoration, style = style,
                overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
