package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleAttribute
import compose.contentTextStyle

/** The Compose screens' theme: their text styles (a key's style is its standard [TextStyleAttribute.Style]). */
object InterfaceKitTheme {
    val textStyles = TextStyles()

    class TextStyles {
        val subsystem = Subsystem()
    }

    /** The list rows' text styles (the content's node "listItem"). */
    class Subsystem {
        @Composable
        fun style(key: String, style: TextStyleAttribute.Style): TextStyle =
            contentTextStyle(listOf("listItem", key), com.allevan.lorroren.textstyle.subsystem.TextStyle.Spec.valueOf(style.name), style.fontSize, currentComposer)
    }
}
