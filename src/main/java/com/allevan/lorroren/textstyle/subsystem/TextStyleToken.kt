package com.allevan.lorroren.textstyle.subsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A text style's token: a base style (its font size, in sp, and weight) the composables start from. */
sealed interface TextStyleToken {
    enum class Base(val fontSize: Int, val fontWeight: FontWeight = FontWeight.Normal) : TextStyleToken {
        titleXL(28, FontWeight.Bold),
        headlineL(24),
        bodyL(17),
        bodyS(14),
        captionS(12),
        ;

        val style: TextStyle get() = TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight)
    }
}
