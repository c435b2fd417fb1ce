package textstyles

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import com.allevan.lorroren.textstyle.subsystem.DefaultTextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration
import com.allevan.lorroren.textstyle.subsystem.TextStyleService
import com.allevan.lorroren.textstyle.subsystem.TextStyleToken
import compose.contentTextStyle

/** The text styles of the views and composables, by widget: "widget" and its "button" nodes, the title counter's. */
object TextStyles {
    const val toolbar = "toolbar"

    val widget: Node = Node(listOf("widget"))

    /** A node of the content's text styles, [path] its names. */
    class Node(private val path: List<String>) {
        val button: Node get() = Node(path + "button")

        /** The style of this node's [id]: its [base] token's size in the content's typeface (the [tokens] given add nothing yet). */
        fun style(id: String, base: TextStyleToken.Base, tokens: Array<TextStyleToken>, composer: Composer): TextStyle =
            contentTextStyle(path + id, com.allevan.lorroren.textstyle.subsystem.TextStyle.Spec.valueOf(base.name), base.fontSize, composer)
    }

    /** The title counter widget's text styles: the content's default style of the given type (null while no text styles are stored). */
    class TitleCounterWidget(private val service: TextStyleService) {
        fun resolve(key: String, type: DefaultTextStyle.Type): TextStyleConfiguration.TextStyle? =
            service.configuration()?.themes?.get("default")?.default?.let(type.style)
    }
}
