package com.allevan.event.activity

import app.di3.ListComponent
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.favorites.FavoritesEditing
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The activities list's params (`Event.ActivitiesList` v1): its texts, the content's filtering (its predicate narrows
 * the activities), the search's route, whether an empty list shows nothing, widget collections among the items, the
 * favourites' icons, page and filtering, analytics, and the link a card's tap opens with the activity's id ([itemRoute]).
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
    val favoriteConfig: ListComponent.FavoriteConfig? = null,
    val analytics: ScreenNameAnalytics,
    val itemRoute: String,
) : SerializableEntity<ActivitiesListData> {
    override fun serializer(): KSerializer<ActivitiesListData> = Companion.serializer()

    /** The search's route link. */
    @Serializable
    data class SearchData(val query: String? = null)
}

/**
 * The activities list screen's layout data: the params, with the search and widgets as the screen takes them; as a list
 * screen's ([ListComponent]): the filtering its default one, the widget collections its source, analytics its tracking.
 */
@Serializable
data class ActivitiesListLayoutData(
    override val title: String?,
    val subtitle: String?,
    val filtering: FilteringInfo?,
    override val search: Search?,
    val hideEmpty: Boolean,
    val widgets: List<ListLayoutData.WidgetCollection>?,
    val editing: FavoritesEditing?,
    override val favoriteConfig: ListComponent.FavoriteConfig?,
    val analytics: ScreenNameAnalytics,
    override val redirectionHash: RedirectionHash,
    @JvmField val itemRoute: String,
) : ListComponent<ActivitiesListLayoutData> {
    override val defaultFiltering: FilteringInfo? get() = filtering
    override val listSource: List<*> get() = widgets.orEmpty().map { WidgetCollectionCellLayoutData(it.row, it.collection) }
    override val tracking: ScreenNameAnalytics get() = analytics

    override fun serializer(): KSerializer<ActivitiesListLayoutData> = Companion.serializer()
}
