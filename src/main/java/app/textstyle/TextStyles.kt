package app.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleSpec
import compose.TextStyleProvider
import compose.contentTextStyle

/** The text styles of the views, by node: the onboarding's ("onboarding") and its main card's. */
object TextStyles {
    val onboarding: Node = Node(listOf("onboarding"))

    /** A node of the content's text styles, [path] its names. */
    class Node(val path: List<String>) {
        val mainCard: Node get() = Node(path + "mainCard")

        /** The style of this node's [id]: the content's (the app's resolver), else the [spec]'s own. */
        fun style(id: String, spec: TextStyleSpec): TextStyle =
            jq.LogProvider.current?.get<TextStyleProvider>()?.resolver?.resolve(path + id, spec.spec)
                ?: TextStyle(spec.spec, emptyList(), spec.spec.typefaceState.value, null)
    }
}

/** The main card's text styles in its composables: its [node]'s. */
object MainActionCardTextStyles {
    val node: Node = Node(TextStyles.onboarding.mainCard.path)

    class Node(private val path: List<String>) {
        /** The style of this node's [id] in the composition's text styles: the [spec]'s size in their typeface. */
        @Composable
        fun style(id: String, spec: TextStyleSpec): androidx.compose.ui.text.TextStyle =
            contentTextStyle(path + id, spec.spec, spec.spec.size.toInt(), currentComposer)
    }
}

val mainActionCardTextStyles: MainActionCardTextStyles get() = MainActionCardTextStyles
