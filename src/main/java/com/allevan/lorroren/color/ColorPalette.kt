package com.allevan.lorroren.color

/** The web view screen's colour nodes: `webView` (its background) and its `toolbar`. */
object ColorPalette {
    val background: BackgroundTheme = object : BackgroundTheme(null) {
        override fun nodeName(): String = "webView"
    }

    val toolbar: BackgroundTheme = object : BackgroundTheme(background) {
        override fun nodeName(): String = "toolbar"
    }
}
