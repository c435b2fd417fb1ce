package com.allevan.lorroren.textstyle.subsystem

/** A text style's attributes: its standard [Style] by size. */
class TextStyleAttribute {
    enum class Style(val fontSize: Int) {
        headlineM(16),
        headlineS(14),
    }
}
