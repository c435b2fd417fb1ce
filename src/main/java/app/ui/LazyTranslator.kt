package app.ui

import androidx.compose.runtime.staticCompositionLocalOf
import translation.Translator

/**
 * The translator of the composition; a composable reading it without one provided fails at once.
 */
val LazyTranslator = staticCompositionLocalOf<Translator> {
    throw IllegalStateException("LocalizationService isn't available in this Composition")
}
