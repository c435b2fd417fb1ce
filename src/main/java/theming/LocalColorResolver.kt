package theming

import androidx.compose.runtime.staticCompositionLocalOf
import colors.toColorInt
import com.allevan.lorroren.color.Color
import androidx.compose.ui.graphics.Color as ComposeColor

/** Gives the colour of a colour node's path ([path]: the node names, then the key), else the fallback's. */
fun interface ColorPathResolver {
    operator fun invoke(path: ArrayList<String>, fallback: () -> Color): ComposeColor
}

/** The colour nodes' resolver in a composition; by default the fallback's colour for the current mode. */
val LocalColorResolver = staticCompositionLocalOf { ColorPathResolver { _, fallback -> ComposeColor(fallback().toColorInt()) } }
