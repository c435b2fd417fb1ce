/*
 * Serializable value pairing a position index with one collection configuration instance.
 */
package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable

@Serializable
data class WidgetCollectionData(
    val index: Int,
    val collection: WidgetCollectionConfiguration.Instance,
)
