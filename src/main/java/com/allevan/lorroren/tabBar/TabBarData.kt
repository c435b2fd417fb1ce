package com.allevan.lorroren.tabBar

import com.allevan.core.metrics.ItemNameAnalytics
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tab bar feature's params: its tabs, the tab shown first, and whether tab selections are tracked. */
@Serializable
data class TabBarData(
    val items: List<Item>,
    val defaultTabIndex: Int = 0,
    val trackMetadata: Boolean? = null,
) {
    /** One tab: its title (a text key), its icon's name, its analytics name and the feature it embeds. */
    @Serializable
    data class Item(
        val title: String,
        val iconName: String,
        val analytics: ItemNameAnalytics,
        val feature: FeatureInfo? = null,
    )

    /** How the tab bar navigates: tabs embedded in the bar, or routed to. */
    @Serializable
    enum class NavigationMode {
        @SerialName("embedded")
        EMBEDDED,

        @SerialName("routing")
        ROUTING,
    }
}
