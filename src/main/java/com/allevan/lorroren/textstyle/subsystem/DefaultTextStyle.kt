package com.allevan.lorroren.textstyle.subsystem

/** The default text styles of the content's text style configuration, by type. */
object DefaultTextStyle {
    enum class Type(val style: (TextStyleConfiguration.DefaultSet) -> TextStyleConfiguration.TextStyle) {
        headlineM({ it.headline.m }),
    }
}
