package eventwiring

import com.allevan.event.searchProvider.ActivitiesSearchProvider
import kq.LogSink
import mq.Parameters

/** The event's search providers by kind: 2, the activities of the activity repository. */
class SearchProviderBindings(private val kind: Int) : (LogSink, Parameters) -> Any? {
    override fun invoke(sink: LogSink, params: Parameters): Any? = when (kind) {
        else -> ActivitiesSearchProvider(sink.get())
    }
}
