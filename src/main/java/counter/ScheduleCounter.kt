package counter

import com.allevan.event.favorites.mySchedule.MyScheduleCounterParams
import com.allevan.lorroren.counter.Counter
import injection.LogProvider
import kj.FilterContext
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import repository.ActivityRepository
import schedule.query.ScheduleItemRepository

/**
 * Counts the user's saved schedule items ("MySchedule"); when its params give a predicate, only those of the
 * saved items the schedule item repository gives for it.
 */
class ScheduleCounter(
    override val params: JsonElement,
    private val mySchedule: ActivityRepository<Long>,
    private val scheduleItems: ScheduleItemRepository
) : Counter<MyScheduleCounterParams> {

    override suspend fun count(): Int {
        val ids = mySchedule.savedIds()
        val predicate = decode(params).predicate ?: return ids.size
        if (ids.isEmpty()) return 0
        return scheduleItems.getActivities(predicate, FilterContext()).first().count { it.id in ids }
    }

    override fun decode(json: JsonElement): MyScheduleCounterParams =
        LogProvider.locator().get<Json>().decodeFromJsonElement(MyScheduleCounterParams.serializer(), json)

    companion object {
        val KEY = Counter.Key("Event.MySchedule")
    }
}
