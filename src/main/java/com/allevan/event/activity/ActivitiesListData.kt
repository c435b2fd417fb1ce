package com.allevan.event.activity

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The activities list's params (`Event.ActivitiesList` v1): its texts, the content's filtering (its predicate narrows
 * the activities), the search's route, whether an empty list shows nothing, widget collections among the items, the
 * favourites' icons and page, analytics, and the link a card's tap opens with the activity's id ([itemRoute]).
 */
@Serializable
data class ActivitiesListData(
    val title: String? = null,
    val subtitle: String? = null,
    val filtering: FilteringInfo? = null,
    val search: SearchData? = null,
    val hideEmpty: Boolean = false,
    val widgets: List<WidgetCollectionData>? = null,
    val editing: FavoritesEditing? = null,
    val favoriteConfig: FavoriteConfig? = null,
    val analytics: ScreenNameAnalytics,
    val itemRoute: String,
) : SerializableEntity<ActivitiesListData> {
    override fun serializer(): KSerializer<ActivitiesListData> = Companion.serializer()

    /** The search's route link. */
    @Serializable
    data class SearchData(val query: String? = null)

    /** The page shown when no activity is left. */
    @Serializable
    data class EmptyPage(val title: String, val subtitle: String? = null, val imageName: String? = null)

    /** The favourites' settings: the empty page. */
    @Serializable
    data class FavoriteConfig(val emptyPage: EmptyPage? = null)
}

/** The activities list screen's layout data: the params, with the search and widgets as the screen takes them. */
data class ActivitiesListLayoutData(
    val title: String?,
    val subtitle: String?,
    val filtering: FilteringInfo?,
    val search: Search?,
    val hideEmpty: Boolean,
    val widgets: List<ListLayoutData.WidgetCollection>?,
    val editing: FavoritesEditing?,
    val favoriteConfig: ActivitiesListData.FavoriteConfig?,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
    @JvmField val itemRoute: String,
)
