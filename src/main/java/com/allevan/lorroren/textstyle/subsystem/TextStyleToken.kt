package com.allevan.lorroren.textstyle.subsystem

/** A text style's token: a base style (its font size, in sp) the composables start from. */
sealed interface TextStyleToken {
    enum class Base(val fontSize: Int) : TextStyleToken {
        headlineL(24),
        bodyS(14),
        captionS(12),
        titleXL(28),
        bodyL(17),
    }
}
