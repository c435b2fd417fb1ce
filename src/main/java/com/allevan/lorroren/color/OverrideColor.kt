/*
 * Light and dark colour overrides given as strings; an absent field defaults to null.
 */
package com.allevan.lorroren.color

import kotlinx.serialization.Serializable

@Serializable
data class OverrideColor(
    val light: String? = null,
    val dark: String? = null,
)
