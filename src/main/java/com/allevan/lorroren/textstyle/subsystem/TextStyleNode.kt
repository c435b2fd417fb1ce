package com.allevan.lorroren.textstyle.subsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A node of the composables' text styles (as `styles.TextStyles.primary`). */
class TextStyleNode {
    /** The style of this node's [id]: its [base] key's (the [keys] given add nothing yet). */
    fun resolveStyle(id: String, base: TextStyleKey.Standard, keys: Array<TextStyleKey>, composer: Composer): TextStyle =
        TextStyle(fontSize = base.fontSize.sp)
}
