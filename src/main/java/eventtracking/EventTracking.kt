package eventtracking

import com.allevan.core.metrics.AnalyticsEvent
import oq.Resolver
import tracking.track

/** Tracks the event with the container's metrics service. */
fun trackEvent(resolver: Resolver, event: AnalyticsEvent) = resolver.track(event)
