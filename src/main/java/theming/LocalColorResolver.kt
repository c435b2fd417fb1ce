package theming

import androidx.compose.runtime.staticCompositionLocalOf
import colors.toColorInt
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.repository.ColorRepository
import androidx.compose.ui.graphics.Color as ComposeColor

/** Gives the colour of a colour node's path ([path]: the node names, then the key), else the fallback's. */
fun interface ColorPathResolver {
    operator fun invoke(path: ArrayList<String>, fallback: () -> Color): ComposeColor
}

/**
 * The colour nodes' resolver in a composition; by default the content's override at the path (the colour
 * repository's), else the fallback's colour, for the current mode.
 */
val LocalColorResolver = staticCompositionLocalOf { ColorPathResolver { path, fallback -> ComposeColor(overrideColor(path) ?: fallback().toColorInt()) } }

/** The content's override colour at [path] (the colour repository's), null when none is set or no app is started. */
fun overrideColor(path: List<String>): Int? = jq.LogProvider.current?.get<ColorRepository>()?.resolve(path)
