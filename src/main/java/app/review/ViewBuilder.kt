package app.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import translation.Translator

/** The Compose root of a widget's view (WidgetsAssembly binds it): its content, with the app's translator provided. */
class ViewBuilder(private val translator: Translator) {

    /** Composes [content] in [composer]'s composition, as the widgets call it from their views' content. */
    fun render(content: ComposableLambda, composer: Composer, changed: Int) {
        val root: @Composable () -> Unit = {
            CompositionLocalProvider(Locals.translator provides translator) { content(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (root as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Composes [content] with the modifier the widget's content takes, as the widgets call it from their composables. */
    @Composable
    fun Build(content: @Composable (Modifier) -> Unit) {
        CompositionLocalProvider(Locals.translator provides translator) { content(Modifier) }
    }
}
