package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The interests card's colour node ("interests"): a colour by its id (its override, else the fallback given), the
 * card's background; its chips', button's and indicator's colours are [ColorConfig.InterestsCard]'s.
 */
object ColorProvider : ColorConfig.InterestsCard() {
    override fun nodeName(): String = "interests"

    @Composable
    operator fun invoke(colorId: String, fallback: () -> ComposeColor): ComposeColor =
        resolveColor(colorId) { Color(fallback().toArgb(), null) }

    /** The background of the card's [level] (0: the page's). */
    @Composable
    fun background(level: Int): ComposeColor = invoke(if (level == 0) "background" else "background$level") { ComposeColor.White }
}
