/*
 * Serializable holder for a tag name to display.
 */
package com.allevan.lorroren.tags

import kotlinx.serialization.Serializable

@Serializable
data class DisplayableTag(
    val name: String,
)
