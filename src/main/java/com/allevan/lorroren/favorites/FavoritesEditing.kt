/*
 * Serializable pair of add and remove icons, each holding an icon string and its accessibility
 * label.
 */
package com.allevan.lorroren.favorites

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesEditing(
    val add: Icon,
    val remove: Icon
) {

    @Serializable
    data class Icon(
        val icon: String,
        val accessibilityLabel: String
    )
}
