package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The interests card's colour node ("interests"): a colour by its id (its override, else the fallback given), the
 * card's background and its chips' colours (selected and normal), each the node's override or its fallback.
 */
object ColorProvider : ColorNode(null) {
    val chip: Chip = Chip(this)

    override fun nodeName(): String = "interests"

    @Composable
    operator fun invoke(colorId: String, fallback: () -> ComposeColor): ComposeColor =
        resolveColor(colorId) { Color(fallback().toArgb(), null) }

    /** The background of the card's [level] (0: the page's). */
    @Composable
    fun background(level: Int): ComposeColor = invoke(if (level == 0) "background" else "background$level") { ComposeColor.White }

    class Chip(parent: ColorNode) : ColorNode(parent) {
        val background: Selection = Selection(this, "background", ComposeColor.Black, ComposeColor.White)
        val border: Selection = Selection(this, "border", ComposeColor.Black, ComposeColor.Gray)
        val text: Selection = Selection(this, "text", ComposeColor.White, ComposeColor.Black)

        override fun nodeName(): String = "chip"
    }

    class Selection(parent: ColorNode, private val name: String, private val selectedColor: ComposeColor, private val normalColor: ComposeColor) : ColorNode(parent) {
        override fun nodeName(): String = name

        @Composable
        fun selected(): ComposeColor = resolveColor("selected") { Color(selectedColor.toArgb(), null) }

        @Composable
        fun normal(): ComposeColor = resolveColor("normal") { Color(normalColor.toArgb(), null) }
    }
}
