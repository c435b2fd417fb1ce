package com.allevan.maps

import activities.ActivityRepository
import app.features.LocationDetailViewModel
import app.maps.recipe.MapsLocationRepository
import app.maps.recipe.MapsRecipe
import app.maps.recipe.MapsRecipeWithContext
import app.navigation.Navigator
import com.allevan.maps.common.IsInMyLocationsCondition
import com.allevan.maps.locationlist.LocationListFeature
import com.allevan.maps.locationlist.LocationListInitializer
import com.allevan.maps.recipe.MapsConfiguration
import com.allevan.maps.recipe.MapsConfigurationLoader
import com.allevan.maps.searchProvider.LocationsSearchProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kq.LogSink
import maps.MapState
import mq.Parameters
import mylocations.MyLocationsCounter

/**
 * The maps' definitions by kind (the first commit's binders for them are merged with other lambdas): 0, the maps
 * configuration ("maps_config" in the configuration storage); 1, the location repository; 2, the maps recipe; 3, its
 * override; 4, the locations' search provider; 5, the user's locations ("MyLocations"); 6, the condition
 * Map.IsInMyLocations; 7, the counter Map.MyLocations (its params the first argument); 8, the locations list v2; 9, the
 * location detail's view model; 10, the locations list v1; 11, its map state.
 */
class MapsBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        0 -> MapsConfigurationLoader(sink.get("ConfigurationLocalStorage"), CoroutineScope(SupervisorJob() + Dispatchers.IO), MapsConfiguration.serializer(), "maps_config")
        1 -> MapsLocationRepository(sink.get(), sink.get())
        2 -> MapsRecipe(sink.get())
        3 -> MapsRecipeWithContext(sink.get(), sink.get())
        4 -> LocationsSearchProvider(sink.get(), sink.get())
        5 -> ActivityRepository(sink.get(), "MyLocations", String.serializer())
        6 -> IsInMyLocationsCondition(sink.get("MyLocations"))
        7 -> MyLocationsCounter(params.values[0] as JsonElement, sink.get("MyLocations"), sink.get())
        8 -> LocationListInitializer()
        10 -> LocationListFeature()
        11 -> MapState()
        else -> LocationDetailViewModel(sink.get(), sink.get(), Navigator(sink.get()), sink.get("MyLocations"))
    }
}
