/*
 * A colour for light and dark mode, serialized through ColorSerializer; dark may be null.
 */
package com.allevan.lorroren.color

import color.ColorSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ColorSerializer::class)
data class Color(
    val light: Int,
    val dark: Int?,
)
