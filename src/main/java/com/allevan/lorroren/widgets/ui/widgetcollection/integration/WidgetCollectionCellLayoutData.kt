/*
 * Pairs a position index with a collection configuration instance, serializable through
 * kotlinx.serialization.
 */
package com.allevan.lorroren.widgets.ui.widgetcollection.integration

import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable

@Serializable
data class WidgetCollectionCellLayoutData(
    val index: Int,
    val collection: WidgetCollectionConfiguration.Instance,
)
