package support

import com.allevan.core.metrics.AnalyticsEvent
import oq.Resolver
import tracking.track

/** The registration's name for tracking an event with the container's metrics service. */
object Tracking {
    @JvmStatic
    fun track(resolver: Resolver, event: AnalyticsEvent) = resolver.track(event)
}
