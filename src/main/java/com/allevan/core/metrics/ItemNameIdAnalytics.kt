/*
 * Kotlinx-serializable value pairing an item name with its string identifier; equality uses both
 * fields.
 */
package com.allevan.core.metrics

import kotlinx.serialization.Serializable

@Serializable
data class ItemNameIdAnalytics(
    val itemName: String,
    val itemId: String
)
