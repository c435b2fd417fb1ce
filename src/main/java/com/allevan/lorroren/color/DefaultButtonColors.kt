package com.allevan.lorroren.color

/** A button's default background (the ad page's close button): black. */
val DefaultColors.button: DefaultButtonColors
    get() = DefaultButtonColors(Color(0xFF000000.toInt(), null))

/** The foreground's default icon colour (the ad page's close icon): white. */
val DefaultColors.foreground: DefaultForegroundColors
    get() = DefaultForegroundColors(Color(0xFFFFFFFF.toInt(), null))

class DefaultButtonColors(val background: Color)

class DefaultForegroundColors(val icon: Color)
