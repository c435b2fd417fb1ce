package com.allevan.lorroren.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours of the Compose screens by node (the list row's: `list.details.listItem`); each key gives its fallback. */
object ColorSystem {
    val list = ListColors()

    class ListColors {
        val details = DetailsColors()
    }

    class DetailsColors {
        val listItem = ListItemColors()
    }

    class ListItemColors : Colors() {
        val pressable: Color = Color.LightGray
        val image = Colors()
    }

    open class Colors {
        @Composable
        fun color(key: String, fallback: () -> Color): Color = fallback()
    }
}
