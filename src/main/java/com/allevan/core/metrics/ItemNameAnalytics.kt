/*
 * Kotlinx-serializable value holding one item name, compared and hashed by that field.
 */
package com.allevan.core.metrics

import kotlinx.serialization.Serializable

@Serializable
data class ItemNameAnalytics(val itemName: String)
