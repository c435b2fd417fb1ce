/*
 * Builds one search entry for each location from the repository's loader. The translated name and
 * subtitle, the address and the tags become the entry's match terms. The view data carries the
 * same title and subtitle, the first image, and a serialized push route to the location detail.
 */
package com.allevan.maps.searchProvider

import app.maps.recipe.LocationRepository
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.search.logic.SearchEntry
import com.allevan.lorroren.search.logic.SearchProviderKey
import com.allevan.maps.locationdetail.LocationDetailFeature
import com.google.android.gms.internal.measurement.nr_2
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import locations.LocationItem
import searchproviders.SearchProvider
import translation.Translator

/**
 * The maps' locations for the search (`locationEntriesLoader`: all of them): matched by name, subtitle, address and
 * tags; an entry's route link (the route as JSON) pushes the location's detail (`Maps.LocationDetail` with its `id`).
 */
class LocationsSearchProvider(val repository: LocationRepository, private val translator: Translator) : SearchProvider {

    override suspend fun entries(): List<SearchEntry> = coroutineScope {
        // The cast is unchecked: the loader's list is taken to hold LocationItem elements.
        @Suppress("UNCHECKED_CAST")
        (locationEntriesLoader(null).invoke(this) as List<LocationItem>).map { location ->
            val name = nr_2.d(translator, location.name)
            val subtitle = location.subtitle?.let { nr_2.d(translator, it) }
            // The id goes under "id", which LocationDetailData reads directly; it also accepts
            // "locationId".
            val route = Route.Push(FeatureInfo(LocationDetailFeature.FEATURE_KEY, buildJsonObject { put("id", location.id) }))
            // listOfNotNull drops a missing subtitle or address, so an entry always has at least
            // its name as a term.
            SearchEntry(
                listOfNotNull(name, subtitle, location.address) + location.tags,
                SearchEntry.ViewData.TitleSubtitle(name, subtitle, location.images.firstOrNull(), Json.encodeToString(Route.Push.serializer(), route)),
            )
        }
    }

    companion object {
        val KEY = SearchProviderKey("Maps.Locations")
    }
}
