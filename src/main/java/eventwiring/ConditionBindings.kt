package eventwiring

import com.allevan.event.favorites.myActivities.IsInMyActivitiesCondition
import com.allevan.event.favorites.mySchedule.IsInMyScheduleCondition
import kq.LogSink
import mq.Parameters

/** The event's conditions by kind: 1, IsInMyActivities over the user's activities ("MyActivities"); 3, IsInMySchedule over the saved schedule items ("MySchedule"). */
class ConditionBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        3 -> IsInMyScheduleCondition(sink.get("MySchedule"))
        else -> IsInMyActivitiesCondition(sink.get("MyActivities"))
    }
}
