package ui.layout

import androidx.compose.ui.Modifier

/** The shrinker's name for Compose foundation's weight modifier: a row's or column's child's weight and fill. */
class v0_2(weight: Float, fill: Boolean) : Modifier by LayoutWeight.element(weight, fill)
