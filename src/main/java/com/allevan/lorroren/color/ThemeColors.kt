package com.allevan.lorroren.color

/** The theme's colour nodes by role, each under its own name (the list's separator is `secondary.colors`'s). */
object ThemeColors {
    @JvmField
    val secondary = Role("secondary")

    class Role(name: String) {
        @JvmField
        val colors: ColorNode = object : ColorNode(null) {
            override fun nodeName(): String = name
        }
    }
}
