package com.allevan.lorroren.color

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** The colours the image widget's content asks: [scheme]'s background of an image, in light and in dark mode. */
object ColorPalette {
    @JvmField
    val scheme: Scheme = Scheme(Scheme.Colors())

    class Scheme(@JvmField val colors: Colors) {
        /** The colours of a composition ([Color]'s packed value): the image's background while it loads, and where there is no art. */
        class Colors {
            fun resolveLight(composer: Composer): Long = Color.LightGray.value.toLong()

            fun resolveDark(composer: Composer): Long = Color.DarkGray.value.toLong()
        }
    }
}
