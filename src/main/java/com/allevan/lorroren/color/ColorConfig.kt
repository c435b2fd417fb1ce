package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ComposeColor

/** The composables' colour nodes, as the Java lambdas name them: [InterestsCard] (the interests card's, [ColorProvider]). */
class ColorConfig {
    /** The interests card's colours: [palette] its node, [indicator] the onboarding's step indicator, [item] a chip. */
    abstract class InterestsCard : ColorResolver(null) {
        @JvmField
        val palette: ColorResolver = this

        @JvmField
        val indicator: Selection = Selection(this, "indicator", ComposeColor.Black, ComposeColor.LightGray)

        @JvmField
        val item: Item = Item(this)

        /** A chip's colours ("chip"): background, border and text, selected or not. */
        class Item(parent: ColorNode) : ColorNode(parent) {
            @JvmField
            val background: Selection = Selection(this, "background", ComposeColor.Black, ComposeColor.White)

            @JvmField
            val border: Selection = Selection(this, "border", ComposeColor.Black, ComposeColor.Gray)

            @JvmField
            val text: Selection = Selection(this, "text", ComposeColor.White, ComposeColor.Black)

            override fun nodeName(): String = "chip"
        }
    }

    /** A colour of two states, "selected" and "normal" under the node [name]: each its override, else its fallback. */
    class Selection(parent: ColorNode, private val name: String, private val selectedColor: ComposeColor, private val normalColor: ComposeColor) : ColorNode(parent) {
        override fun nodeName(): String = name

        @Composable
        fun selected(): ComposeColor = resolveColor("selected") { Color(selectedColor.toArgb(), null) }

        @Composable
        fun normal(): ComposeColor = resolveColor("normal") { Color(normalColor.toArgb(), null) }

        /** [selected] as the Java lambdas call it: the packed colour. */
        fun selected(composer: Composer): Long = resolveColor("selected", { Color(selectedColor.toArgb(), null) }, composer)

        /** [normal] as the Java lambdas call it: the packed colour. */
        fun normal(composer: Composer): Long = resolveColor("normal", { Color(normalColor.toArgb(), null) }, composer)
    }
}
