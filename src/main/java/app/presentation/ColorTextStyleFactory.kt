package app.presentation

import compose.ColorTextStyle

internal object ColorTextStyleFactory {
    /**
     * A constructor reference, so each invoke builds a new ColorTextStyle.
     */
    val instance = ::ColorTextStyle
}
