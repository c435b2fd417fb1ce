package mi

import com.allevan.lorroren.textstyle.subsystem.TextStyle

/** The app's current look as the timeline reads it: its text styles, for selected (bold) and regular items. */
object LorroRen {
    val current: Theme = Theme(TextStyles(Styles(true), Styles(false)))

    class Theme(val textStyles: TextStyles)

    class TextStyles(val selected: Styles, val regular: Styles)

    class Styles(private val selected: Boolean) {
        /** The style of the text [key] ("title", "subtitle") of the [type]. */
        fun resolve(key: String, type: TextStyle.Type): Style = Style(key, type.size, selected)
    }

    /** A resolved text style: its text's key, its size (sp) and whether it is a selected item's. */
    data class Style(val key: String, val size: Float, val selected: Boolean)
}
