package eventwiring

import activities.ActivityRepository
import kotlinx.serialization.builtins.serializer
import kq.LogSink
import mq.Parameters

/** The event's stores by kind: 1, the user's activities (ids kept in the local storage under "MyActivities"); 2, the user's schedule items ("MySchedule"). */
class RepositoryBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        2 -> ActivityRepository(sink.get(), "MySchedule", Long.serializer())
        else -> ActivityRepository(sink.get(), "MyActivities", Long.serializer())
    }
}
