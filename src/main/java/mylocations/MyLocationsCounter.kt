package mylocations

import activities.ActivityRepository
import app.maps.recipe.LocationRepository
import com.allevan.lorroren.counter.Counter
import com.allevan.maps.common.MyLocationsCounterParams
import injection.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Counts the user's locations ("MyLocations"); when its params give a predicate, only those of the saved
 * locations the location repository keeps for it.
 */
class MyLocationsCounter(
    override val params: JsonElement,
    private val myLocations: ActivityRepository<String>,
    private val locations: LocationRepository,
) : Counter<MyLocationsCounterParams> {

    override suspend fun count(): Int {
        val ids = myLocations.ids()
        val predicate = decode(params).predicate ?: return ids.size
        return locations.getFilteredLocations(predicate.compute(emptyMap<Any, Any>()).predicate(), false).count { it.id in ids }
    }

    override fun decode(json: JsonElement): MyLocationsCounterParams =
        LogProvider.locator().get<Json>().decodeFromJsonElement(MyLocationsCounterParams.serializer(), json)

    companion object {
        val KEY = Counter.Key("Map.MyLocations")
    }
}
