/*
 * Holds one tab's label, icon, selection flag, click action and analytics data, and serializes
 * through the generated serializer that serializer() returns.
 */
package com.allevan.lorroren.tabBar.viewmodel

import entity.SerializableEntity
import com.allevan.core.metrics.ItemNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class TabItemState(
    val text: String,
    val iconName: String,
    val isSelected: Boolean,
    val onClickAction: TabBarAction.TabSelected,
    val analytics: ItemNameAnalytics,
) : SerializableEntity<TabItemState> {
    override fun serializer(): KSerializer<TabItemState> = Companion.serializer()
}
