package eventwiring

import com.allevan.event.searchProvider.ActivitiesSearchProvider
import mq.a_2
import oq.Resolver

/** The event's search providers by kind: 2, the activities of the activity repository. */
class SearchProviderBindings(private val kind: Int) : (Resolver, a_2) -> Any? {
    override fun invoke(sink: Resolver, params: a_2): Any? = when (kind) {
        else -> ActivitiesSearchProvider(sink.get())
    }
}
