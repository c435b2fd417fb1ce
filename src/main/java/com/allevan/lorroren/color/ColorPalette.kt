package com.allevan.lorroren.color

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The colours the screens ask: [scheme]'s background of an image (the image widget's content), in light and in dark
 * mode; the web view screen's colour nodes, `webView` ([background]) and its [toolbar].
 */
object ColorPalette {
    @JvmField
    val scheme: Scheme = Scheme(Scheme.Colors())

    val background: BackgroundTheme = object : BackgroundTheme(null) {
        override fun nodeName(): String = "webView"
    }

    val toolbar: BackgroundTheme = object : BackgroundTheme(background) {
        override fun nodeName(): String = "toolbar"
    }

    /** The widgets' colour nodes: a card collection's card ([Widgets.CardColors]: its label; its icon's tint, under its [Widgets.CardColors.root]). */
    object Widgets {
        class CardColors(@JvmField val root: ColorNode = Root) : ColorNode(root) {
            override fun nodeName(): String = "card"
        }

        private object Root : ColorNode(null) {
            override fun nodeName(): String = "cardCollectionWidget"
        }
    }

    /** A screen's colours: its [background] node. */
    class Theme(@JvmField val background: BackgroundTheme)

    class Scheme(@JvmField val colors: Colors) {
        /** The colours of a composition ([Color]'s packed value): the image's background while it loads, and where there is no art. */
        class Colors {
            fun resolveLight(composer: Composer): Long = Color.LightGray.value.toLong()

            fun resolveDark(composer: Composer): Long = Color.DarkGray.value.toLong()
        }
    }
}
