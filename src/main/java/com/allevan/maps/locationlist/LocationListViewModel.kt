/*
 * Builds the location list items as a flow that re-emits whenever the favorite ids or the
 * locations matching the current filter change. Favorites decide which items survive outside
 * default mode, and they also set the order of the results.
 */
package com.allevan.maps.locationlist

import activity.ActivityRepository
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.lorroren.lists.ListViewModel
import entity.SerializableEntity
import favorites.FavoritesSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import app.maps.recipe.LocationRepository
import locationui.LocationListItem
import maps.MapState
import translation.Translator
import java.util.Locale

public class LocationListViewModel(
    private val locationsSource: LocationRepository,
    private val userSettings: Translator,
    defaultFiltering: FilteringHandler,
    favoritesSystem: FavoritesSystem,
    private val favoriteIds: ActivityRepository<String>,
    private val mapState: MapState,
    locale: Locale
) : ListViewModel<LocationListItem>(
    filteringHandler = defaultFiltering,
    layoutOptions = favoritesSystem,
    scope = userSettings,
    dataSource = favoriteIds,
    locale = locale
) {

    /**
     * Pairs a filtering mode with optional filtering info so that the pair can be serialized;
     * filteringInfo defaults to null.
     */
    @Serializable
    public data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null
    ) : SerializableEntity<SavedFiltering> {
        /**
         * Returns the serializer generated for this class by the Serializable annotation.
         */
        override fun serializer(): KSerializer<SavedFiltering> =
            Companion.serializer()
    }

    override fun buildItems(
        items: List<*>
    ): Flow<List<LocationListItem>> {
        // Emits the full set of favorite ids, which the combine below uses both to filter and to
        // order the items.
        val favorites: Flow<Set<String>> = favoriteIds.observeAll()
        // Re-query the matching locations each time the computed filtering predicate changes
        val filteredIds = filteringHandler.computedPredicate()
            .flatMapLatest { predicate: FilteringPredicate.FilteringPredicateComputed ->
                locationsSource.observeMatchingIds(predicate)
            }
        // combine emits only after both flows have emitted once, and mode() is read on each
        // emission. Example: with items A, B and C all matching and favorites {C}, DEFAULT mode
        // gives C, A, B, because the stable sort puts true first and keeps A before B; any other
        // mode gives only C.
        return combine(favorites, filteredIds) { favoriteSet, matchingIds ->
            items.filterIsInstance<LocationListItem>().filter { item -> item.id in matchingIds && (filteringHandler.mode() == FilteringHandler.Mode.DEFAULT || item.id in favoriteSet) }
                .sortedByDescending { item -> item.id in favoriteSet }
        }
    }

}
