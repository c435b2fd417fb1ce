package eventwiring

import counters.ActivityCounter
import kotlinx.serialization.json.JsonElement
import oq.Resolver

/** The event's counters by kind: 1, ActivityCounter (its params first in the lookup's arguments) over "MyActivities". */
class CounterBindings(private val kind: Int) : (Resolver, mq.a_2) -> Any? {
    override fun invoke(scope: Resolver, params: mq.a_2): Any? = when (kind) {
        else -> ActivityCounter(params.values[0] as JsonElement, scope.get("MyActivities"), scope.get())
    }
}
