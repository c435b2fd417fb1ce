package viewmodelwiring

import activitywiring.ActivitiesListViewModel
import com.allevan.event.activity.ActivitiesListLayoutData
import kq.LogSink
import mq.Parameters

/** The view models' definitions by kind: 1, the activities list's (its layout data the one parameter). */
class SingletonFactory(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        else -> ActivitiesListViewModel(sink.get(), params.values.first() as ActivitiesListLayoutData, sink.get(), sink.get(), sink.get(), sink.get("MyActivities"), sink.locale)
    }
}
