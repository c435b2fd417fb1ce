package eventwiring

import com.allevan.event.favorites.myActivities.IsInMyActivitiesCondition
import kq.LogSink
import mq.Parameters

/** The event's conditions by kind: 1, IsInMyActivities over the user's activities ("MyActivities"). */
class ConditionBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        else -> IsInMyActivitiesCondition(sink.get("MyActivities"))
    }
}
