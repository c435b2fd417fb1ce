package com.allevan.lorroren.color

import android.graphics.Color.BLACK
import android.graphics.Color.WHITE

/** The colours the views fall back to where the colour override sets none (the content's default theme names no text, surface or accent colours). */
object ColorSet {
    class Text(val primary: Color)
    class Surface(val muted: Color)
    class Accent(val primary: Color)
    class Defaults(val text: Text, val surface: Surface, val accent: Accent)

    fun defaultColors() = Defaults(
        Text(Color(BLACK, WHITE)),
        Surface(Color(0xFFE0E0E0.toInt(), 0xFF424242.toInt())),
        Accent(Color(0xFF90CAF9.toInt(), 0xFF1565C0.toInt())),
    )
}
