package com.allevan.lorroren.textstyle.subsystem

/** A text style's key: a standard style (its font size, in sp) the composables start from. */
sealed interface TextStyleKey {
    enum class Standard(val fontSize: Int) : TextStyleKey {
        headlineL(24),
    }
}
