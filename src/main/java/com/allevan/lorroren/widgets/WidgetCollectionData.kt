/*
 * Serializable description of a widget collection screen: name and analytics are required, while
 * status bar style and top bar default to null when omitted.
 */
package com.allevan.lorroren.widgets

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.topbar.TopBarData
import kotlinx.serialization.Serializable
import serializable.SerializableEntity

@Serializable
data class WidgetCollectionData(
    val name: String,
    val statusBarColor: DefaultColors.StatusBar.Style? = null,
    val topBar: TopBarData? = null,
    val analytics: ScreenNameAnalytics
): SerializableEntity<WidgetCollectionData> {
    /**
     * Returns the plugin-generated serializer so SerializableEntity users can encode this type.
     */
    override fun serializer() = Companion.serializer()
}
