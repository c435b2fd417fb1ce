package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.allevan.lorroren.textstyle.subsystem.TextStyleAttribute

/** The Compose screens' theme: their text styles (a key's style is its standard [TextStyleAttribute.Style]). */
object InterfaceKitTheme {
    val textStyles = TextStyles()

    class TextStyles {
        val subsystem = Subsystem()
    }

    class Subsystem {
        fun style(key: String, style: TextStyleAttribute.Style): TextStyle = TextStyle(fontSize = style.fontSize.sp)
    }
}
