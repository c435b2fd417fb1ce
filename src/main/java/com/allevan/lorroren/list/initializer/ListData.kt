package com.allevan.lorroren.list.initializer

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.topbar.TopBarData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list feature's params (ListLayoutMapper decodes them): [name] is the route an item's tap opens, [mode]
 * a table or a grid, [emptyPage] the page shown when no item is left.
 */
@Serializable
data class ListData(
    val name: String,
    val mode: ListMode,
    @SerialName("analytics") val screenNameAnalytics: ScreenNameAnalytics,
    val emptyPage: ListLayoutData.EmptyPage,
    val statusBarColor: DefaultColors.StatusBar.Style? = null,
    val topBar: TopBarData? = null,
    val filtering: FilteringInfo? = null,
    val widgetCollections: List<WidgetCollectionData>? = null,
    val favoritesEditing: ListLayoutData.FavoritesEditing? = null,
    val favoriteConfig: ListLayoutData.FavoriteConfig? = null,
    val interests: ListLayoutData.IntegratedInterests? = null,
)
