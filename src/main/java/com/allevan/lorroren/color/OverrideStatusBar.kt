/*
 * Status bar styles for light and dark mode; an absent field decodes as null.
 */
package com.allevan.lorroren.color

import kotlinx.serialization.Serializable

@Serializable
data class OverrideStatusBar(
    val light: DefaultColors.StatusBar.Style? = null,
    val dark: DefaultColors.StatusBar.Style? = null,
)
