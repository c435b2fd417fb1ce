package eventwiring

import activities.ActivityRepository
import kotlinx.serialization.builtins.serializer
import kq.LogSink
import mq.Parameters

/** The event's stores by kind: 1, the user's activities (ids kept in the local storage under "MyActivities"); 2, the user's schedule items ("MySchedule"); 3, the user's performers ("MyPerformers", their string ids). */
class RepositoryBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        2 -> ActivityRepository(sink.get(), "MySchedule", Long.serializer())
        3 -> ActivityRepository(sink.get(), "MyPerformers", String.serializer())
        else -> ActivityRepository(sink.get(), "MyActivities", Long.serializer())
    }
}
