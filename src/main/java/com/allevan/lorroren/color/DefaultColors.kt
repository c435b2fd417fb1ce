package com.allevan.lorroren.color

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The content's default colour recipe (a theme's "default"): the fallbacks the colour nodes use when
 * no override is set, and the status bar style for each mode.
 */
@Serializable
data class DefaultColors(
    val screen: Screen,
    val topBar: TopBar,
    val statusBar: StatusBar,
) {
    @Serializable
    data class Screen(val background: Color)

    @Serializable
    data class TopBar(val item: Color)

    /** Written like its override (OverrideStatusBar): "light" and "dark". */
    @Serializable
    data class StatusBar(
        @SerialName("light") val lightStyle: Style,
        @SerialName("dark") val darkStyle: Style,
    ) {
        /** LIGHT gives dark status bar icons. */
        @Serializable
        enum class Style { LIGHT, DARK }
    }
}
