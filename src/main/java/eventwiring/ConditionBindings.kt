package eventwiring

import com.allevan.event.favorites.myActivities.IsInMyActivitiesCondition
import com.allevan.event.favorites.mySchedule.IsInMyScheduleCondition
import com.allevan.event.favorites.myPerformers.IsInMyPerformersCondition
import kq.LogSink
import mq.Parameters

/** The event's conditions by kind: 1, IsInMyActivities over the user's activities ("MyActivities"); 3, IsInMySchedule over the saved schedule items ("MySchedule"); 4, IsInMyPerformers over the user's performers ("MyPerformers"). */
class ConditionBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        3 -> IsInMyScheduleCondition(sink.get("MySchedule"))
        4 -> IsInMyPerformersCondition(sink.get("MyPerformers"))
        else -> IsInMyActivitiesCondition(sink.get("MyActivities"))
    }
}
