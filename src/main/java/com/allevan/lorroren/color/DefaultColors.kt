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
    val text: Text = Text(),
    val outline: Outline = Outline(),
    @JvmField val secondary: Secondary = Secondary(),
) {
    /** Texts: primary (titles) and secondary (subtitles); black and grey by default, light in dark mode. */
    @Serializable
    data class Text(
        val primary: Color = Color(0xFF000000.toInt(), 0xFFFFFFFF.toInt()),
        val secondary: Color = Color(0xFF616161.toInt(), 0xFFBDBDBD.toInt()),
    )

    /** Secondary colours: primary (a card button's icon). */
    @Serializable
    data class Secondary(@JvmField val primary: Color = Color(0xFF000000.toInt(), 0xFFFFFFFF.toInt()))

    /** Outlines (a card's border). */
    @Serializable
    data class Outline(val secondary: Color = Color(0xFFBDBDBD.toInt(), 0xFF616161.toInt()))

    /** The content colours (the main card's title and text): the [text]'s. */
    val content: Content get() = Content(text.primary, text.secondary)

    /** The surfaces' colours: a shadow (black) and what is inactive (the outline's). */
    val surface: Surface get() = Surface(Color(0xFF000000.toInt(), null), outline.secondary)

    class Content(val primary: Color, val secondary: Color)

    class Surface(val shadow: Color, val inactive: Color)

    companion object {
        /** Black on white (white on black in dark mode), dark status bar icons in light mode. */
        val standard = DefaultColors(
            Screen(Color(0xFFFFFFFF.toInt(), 0xFF000000.toInt())),
            TopBar(Color(0xFF000000.toInt(), 0xFFFFFFFF.toInt())),
            StatusBar(StatusBar.Style.LIGHT, StatusBar.Style.DARK),
        )
    }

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
