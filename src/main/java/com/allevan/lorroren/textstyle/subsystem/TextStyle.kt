package com.allevan.lorroren.textstyle.subsystem

/** A text style: its kind among the content's text styles, with the size it gives a text (sp). */
class TextStyle(val kind: Kind) {
    enum class Kind(val size: Float) {
        headlineM(17f),
        headlineS(15f),
    }

    /** A text's type among the timeline's styles, with its size (sp). */
    enum class Type(val size: Float) {
        headlineM(15f),
        bodyS(12f),
    }
}
