package com.allevan.lorroren.list.initializer

import com.allevan.lorroren.color.DefaultColors
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.topbar.TopBarData
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.Serializable

/**
 * A list screen's layout data, as ListLayoutMapper.createLayout makes it from the list's params. The
 * mapper's `footer`, `subtitle` and `title` are the favourites key, the items' provider key and the
 * route parameter naming an item (MyActivitiesListFeature: "MyActivities", "ListProvider.Activities",
 * "activityId"); [featureId] is the route an item's tap opens.
 */
data class ListLayoutData(
    val statusBarColor: DefaultColors.StatusBar?,
    val topBar: TopBarData?,
    val mode: ListMode,
    val featureId: String,
    val favoritesKey: String,
    val analytics: Analytics,
    val defaultEmptyPage: EmptyPage,
    val filtering: FilteringInfo?,
    val widgetCollections: List<WidgetCollection>?,
    val favoritesEditing: FavoritesEditing?,
    val favoriteConfig: FavoriteConfig?,
    val integratedInterests: IntegratedInterests?,
    val providerKey: String,
    val paramName: String,
    val redirectionHash: RedirectionHash,
) {
    data class Analytics(
        val screenName: String,
        val screenType: String,
        val favoriteAddName: String,
        val favoriteRemoveName: String,
    )

    /** The page shown when no item is left; [topWidgetCollection] names a widget collection shown above it. */
    @Serializable
    data class EmptyPage(
        val title: String,
        val subtitle: String? = null,
        val imageName: String? = null,
        val topWidgetCollection: String? = null,
    )

    /** The heart shown on an item: [selectedIcon] on a favourite, [unselectedIcon] on any other. */
    @Serializable
    data class FavoritesEditing(val selectedIcon: Icon, val unselectedIcon: Icon) {
        @Serializable
        data class Icon(val name: String, val accessibilityLabel: String? = null)
    }

    /** The favourites list's settings: its empty page. */
    @Serializable
    data class FavoriteConfig(val emptyPage: EmptyPage? = null)

    /** The interests list's settings: its empty page. */
    @Serializable
    data class IntegratedInterests(val emptyPage: EmptyPage? = null)

    /** A widget collection shown among the items, after [row] rows of them. */
    @Serializable
    data class WidgetCollection(
        val id: String,
        val row: Int,
        val collection: WidgetCollectionConfiguration.Instance,
    )
}
