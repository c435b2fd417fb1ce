package com.allevan.lorroren.textstyle.subsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import compose.contentTextStyle

/** A node of the composables' text styles (as `styles.TextStyles.primary`), [path] its names. */
class TextStyleNode(private val path: List<String>) {
    /** The style of this node's [id]: its [base] key's size in the content's typeface (the [keys] given add nothing yet). */
    fun resolveStyle(id: String, base: TextStyleKey.Standard, keys: Array<TextStyleKey>, composer: Composer): TextStyle =
        contentTextStyle(path + id, com.allevan.lorroren.textstyle.subsystem.TextStyle.Spec.valueOf(base.name), base.fontSize, composer)
}
