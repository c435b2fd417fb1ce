@file:OptIn(InternalComposeApi::class)

package com.allevan.lorroren.color

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import theming.LocalColorResolver
import androidx.compose.ui.graphics.Color as ComposeColor

/** The colour nodes the widgets' composables ask: "widget", and its "button". */
object ColorSubsystem {
    val widget: WidgetColors = WidgetColors(null)

    class WidgetColors(parent: ColorNode?) : ColorNode(parent) {
        override fun nodeName(): String = "widget"

        val button: ButtonColors = ButtonColors(this)
    }

    class ButtonColors(parent: ColorNode?) : ColorNode(parent) {
        override fun nodeName(): String = "button"
    }
}

/**
 * The colour of this node's [key] in the composition of [composer] (its colour resolver's), from
 * the [fallback]'s; with no fallback colour, the content's override, else none (unspecified: the composable's own default).
 */
fun ColorNode.color(key: String, fallback: () -> Color?, composer: Composer): ComposeColor {
    val color = fallback() ?: return theming.overrideColor(nodePath(key))?.let { ComposeColor(it) } ?: ComposeColor.Unspecified
    return composer.consume(LocalColorResolver)(nodePath(key)) { color }
}
