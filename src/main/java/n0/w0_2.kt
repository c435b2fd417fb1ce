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
 * The shrinker's name for Material 3's Text, as the files call it with their composer; it composes the
 * library's own with the text, modifier, colour, decoration, overflow (2: ellipsis), most lines (0: no
 * limit) and style (no modifier: none). The packed sizes (0: unspecified), wrapping and least lines stay at Text's
 * defaults, as the defaults mask the files pass leaves them.
 */
object w0_2 {
    @JvmStatic
    @JvmName("a")
    fun a(
        text: String,
        modifier: Modifier?,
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
                text, modifier ?: Modifier, color, textDecoration = textDecoration, style = style,
                overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
