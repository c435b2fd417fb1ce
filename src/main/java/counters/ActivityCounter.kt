/*
 * Counts the user's saved activities for the counter keyed Event.MyActivities. count reads the
 * saved ids and decodes the params through the container's Json. With no predicate it returns the
 * number of ids; otherwise it counts the items in the first list the activity repository emits for
 * that predicate whose id is among the saved ones.
 */
package counters

import activitydata.ActivityRepository
import com.allevan.event.favorites.myActivities.MyActivitiesCounterParams
import com.allevan.lorroren.counter.Counter
import favoritestorage.MyActivitiesStore
import injection.LogProvider
import kj.FilterContext
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/**
 * Counts the user's activities ("MyActivities"); when its params give a predicate, only those of the
 * saved activities the activity repository gives for it.
 */
class ActivityCounter(
    override val params: JsonElement,
    private val myActivities: MyActivitiesStore<Long>,
    private val activities: ActivityRepository
) : Counter<MyActivitiesCounterParams> {

    override suspend fun count(): Int {
        val ids = myActivities.ids()
        val predicate = decode(params).predicate ?: return ids.size
        // With no saved ids the repository is never queried and the count is 0.
        if (ids.isEmpty()) return 0
        return activities.getActivities(predicate, FilterContext()).first().count { it.id in ids }
    }

    override fun decode(json: JsonElement): MyActivitiesCounterParams =
        LogProvider.locator().get<Json>().decodeFromJsonElement(MyActivitiesCounterParams.serializer(), json)

    companion object {
        val KEY = Counter.Key("Event.MyActivities")
    }
}
