package eventwiring

import app.counter.PerformersCounter
import counter.ScheduleCounter
import counters.ActivityCounter
import kotlinx.serialization.json.JsonElement
import oq.Resolver

/** The event's counters by kind: 1, ActivityCounter (its params first in the lookup's arguments) over "MyActivities"; 2, ScheduleCounter over "MySchedule"; 3, PerformersCounter over "MyPerformers". */
class CounterBindings(private val kind: Int) : (Resolver, mq.a_2) -> Any? {
    override fun invoke(scope: Resolver, params: mq.a_2): Any? = when (kind) {
        2 -> ScheduleCounter(params.values[0] as JsonElement, scope.get("MySchedule"), scope.get())
        3 -> PerformersCounter(params.values[0] as JsonElement, scope.get("MyPerformers"), scope.get())
        else -> ActivityCounter(params.values[0] as JsonElement, scope.get("MyActivities"), scope.get())
    }
}
