package com.allevan.maps.locationlist

import app.di3.ListComponent
import app.maps.recipe.LocationRepository
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.list.initializer.ListLayoutData
import com.allevan.lorroren.lists.Search
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import locationui.LocationListItem
import org.koin.java.KoinJavaComponent

/**
 * The locations list's params (`Maps.LocationsList` v1): its title and footer, the favourites' settings and hearts, the
 * content's filtering, the search's route, widget collections among the rows, whether a map shows, analytics.
 */
@Serializable
data class LocationListData(
    val title: String? = null,
    val footer: String? = null,
    val favoriteConfig: ListComponent.FavoriteConfig? = null,
    val favoritesEditing: ListLayoutData.FavoritesEditing? = null,
    val filteringInfo: FilteringInfo? = null,
    val search: SearchData? = null,
    val widgets: List<WidgetCollectionData>? = null,
    val showMap: Boolean = false,
    val analytics: ScreenNameAnalytics,
) : SerializableEntity<LocationListData> {
    override fun serializer(): KSerializer<LocationListData> = Companion.serializer()

    /** The search's route link. */
    @Serializable
    data class SearchData(val query: String? = null)
}

/** The locations list screen's layout data; as a list screen's ([ListComponent]) its source the repository's locations, by name. */
@Serializable
data class LocationListLayoutData(
    val analytics: ScreenNameAnalytics,
    override val favoriteConfig: ListComponent.FavoriteConfig?,
    val favoritesEditing: ListLayoutData.FavoritesEditing?,
    val filteringInfo: FilteringInfo?,
    override val search: Search?,
    override val redirectionHash: RedirectionHash,
    override val title: String?,
    val footer: String?,
    val listContentLayout: List<WidgetCollectionCellLayoutData>?,
    val showMap: Boolean,
) : ListComponent<LocationListLayoutData> {
    override val defaultFiltering: FilteringInfo? get() = filteringInfo
    override val tracking: ScreenNameAnalytics get() = analytics
    override val listSource: List<*>
        get() = KoinJavaComponent.get<LocationRepository>(LocationRepository::class.java).getFilteredLocations(null, true)
            .map { LocationListItem(it.id, it.name, it.subtitle, it.images.firstOrNull()) }

    override fun serializer(): KSerializer<LocationListLayoutData> = Companion.serializer()
}
