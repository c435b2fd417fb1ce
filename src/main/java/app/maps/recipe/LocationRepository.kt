/*
 * Defines a source of location items that can be listed, looked up by id and filtered by a
 * predicate over their tags; the generic filter entry point routes into getFilteredLocations.
 */
package app.maps.recipe

import com.allevan.lorroren.filtering.FilteringPredicate
import filtering.FilterableSource
import locations.LocationItem
import sorting.SortOption
import java.util.function.Predicate

interface LocationRepository : FilterableSource<LocationItem> {
    fun getFilteredLocations(
        filteringPredicate: Predicate<List<String>>?,
        sort: Boolean
    ): List<LocationItem>

    fun getLocations(): List<LocationItem>
    fun findLocation(id: String): LocationItem?
    override fun filter(filteringPredicate: FilteringPredicate?, sort: SortOption?): Any {
        // A null filteringPredicate yields a null predicate, which MapsLocationRepository treats
        // as keeping every location.
        val predicate = filteringPredicate?.compute(lr.z_2.n)?.predicate()
        return cv.m_2(getFilteredLocations(predicate, true), 0)
    }
}
