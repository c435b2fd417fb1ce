package app.theme

import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** The app's theme: its text styles. */
object Theme {
    val textStyles = ThemeTextStyles
}

object ThemeTextStyles {
    /** The text style of the part [name] of a view, of the kind [kind]. */
    fun resolve(name: String, kind: TextStyle.Kind): TextStyle = TextStyle(kind)
}
