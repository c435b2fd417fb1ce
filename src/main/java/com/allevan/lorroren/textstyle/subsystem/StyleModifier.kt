package com.allevan.lorroren.textstyle.subsystem

/** A text style's modifier as the Java lambdas name it: a base style (its font size, in sp) they start from. */
sealed interface StyleModifier {
    enum class Base(val fontSize: Int) : StyleModifier {
        headlineM(20),
        bodyM(15),
    }
}
