package app.theme

import com.allevan.lorroren.textstyle.subsystem.TextStyle
import compose.TextStyleProvider

/** The app's theme: its text styles. */
object Theme {
    val textStyles = ThemeTextStyles
}

object ThemeTextStyles {
    /** The text style of the part [name] of a view, of the kind [kind]: the content's (the app's resolver, levels [name]), else the kind's. */
    fun resolve(name: String, kind: TextStyle.Kind): TextStyle =
        jq.LogProvider.current?.get<TextStyleProvider>()?.resolver?.resolve(listOf(name), TextStyle.Spec.valueOf(kind.name)) ?: TextStyle(kind)
}
