package com.allevan.lorroren.textstyle.subsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A node of the composables' text styles, as the Java lambdas name it (as [TextStyleNode]). */
abstract class TextStyleResolver {
    /** The style of this node's [id]: its [base]'s (the [modifiers] given add nothing yet). */
    fun resolveTextStyle(id: String, base: StyleModifier.Base, modifiers: Array<StyleModifier>, composer: Composer): TextStyle =
        TextStyle(fontSize = base.fontSize.sp)
}
