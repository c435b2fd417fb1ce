/*
 * Builds location items from the maps configuration held in MapsConfigurationHolder and serves
 * them filtered, sorted or by id. Each call rebuilds the list from the holder's current value, so
 * results follow configuration changes, and a missing configuration gives an empty list.
 */
package app.maps.recipe

import collation.Collation
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.maps.recipe.MapsConfigurationHolder
import environment.Environment
import translation.Translator
import locations.LocationItem
import locator.Locator
import java.util.Comparator
import java.util.function.Predicate

class MapsLocationRepository(
    val localization: Translator,
    val mapsConfigHolder: MapsConfigurationHolder
) : LocationRepository {

    override fun getFilteredLocations(
        filteringPredicate: Predicate<List<String>>?,
        sort: Boolean
    ): List<LocationItem> {
        // Items pass when the predicate is null or accepts their tags; with sort they are ordered
        // by translated, locale-lowercased names via Collation, and because sortedWith is stable
        // the final sort by order keeps that name order among items with equal order.
        return getLocations().filter { location ->
            filteringPredicate?.test(location.tags) ?: true
        }.toList().let { locations ->
            if (!sort) locations
            else locations.sortedWith { lhs, rhs ->
                Collation.compare(
                    nr_2.d(localization, lhs.name).lowercase(Locator.current().locale),
                    nr_2.d(localization, rhs.name).lowercase(Locator.current().locale)
                )
            }
        }.sortedWith(IndexComparator(nr.b_2()))
    }

    /**
     * Compares items only by their order values, delegating to the wrapped comparator, which
     * receives possibly null orders.
     */
    class IndexComparator(val comparator: Comparator<in Int?>) : Comparator<LocationItem> {
        override fun compare(o1: LocationItem, o2: LocationItem): Int {
            return comparator.compare(o1.order, o2.order)
        }

    }

    override fun getLocations(): List<LocationItem> {
        // Null images, tags or categories become empty lists so callers need no null checks.
        return mapsConfigHolder.configuration.value?.locations?.entries?.map {
            val (id, value) = it
            LocationItem(
                id,
                value.name,
                value.subtitle,
                value.address,
                value.images ?: emptyList(),
                value.description,
                value.bottomWidgetCollection,
                value.tags ?: emptyList(),
                value.order,
                value.phone,
                value.categories ?: emptyList(),
                value.coordinates
            )
        } ?: emptyList()
    }

    override fun findLocation(id: String): LocationItem? {
        // Linear scan over a freshly built list; the first item with a matching id wins.
        return getLocations().firstOrNull { it.id == id }
    }
}
