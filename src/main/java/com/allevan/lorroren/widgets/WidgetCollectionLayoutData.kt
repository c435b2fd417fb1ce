/*
 * Serializable layout of a widget collection screen: an optional header, the widget list typed
 * from WidgetCollectionConfiguration.Instance, screen styling, analytics and a redirection hash.
 */
package com.allevan.lorroren.widgets

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.topbar.TopBarData
import kotlinx.serialization.Serializable
import serializable.SerializableEntity

/**
 * Unlike WidgetCollectionData, no property has a default, so every argument must be given when
 * constructing it, including the nullable header, statusBarColor and topBar.
 */
@Serializable
data class WidgetCollectionLayoutData(
    val header: WidgetCollectionConfiguration.Instance.HeaderInfo?,
    val widgets: List<WidgetCollectionConfiguration.Instance.WidgetInfo>,
    val statusBarColor: DefaultColors.StatusBar.Style?,
    val topBar: TopBarData?,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
): SerializableEntity<WidgetCollectionLayoutData> {
    override fun serializer() = Companion.serializer()
}
