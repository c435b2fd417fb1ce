package tracking

import app.events2.widgetTapEvent
import com.allevan.core.metrics.AnalyticsEvent
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.AnalyticsParameter
import com.allevan.core.metrics.service.AggregateMetricsService
import oq.Resolver

// The names this package's files use for the metrics (com.allevan.core.metrics: events, their names and
// parameters, providers; its service com.allevan.core.metrics.service.AggregateMetricsService), joined to them.

typealias Trackable = com.allevan.core.metrics.AnalyticsEvent
typealias TrackingEvent = com.allevan.core.metrics.AnalyticsEventName
typealias TrackingParameter = com.allevan.core.metrics.AnalyticsParameter
typealias EventProvider = com.allevan.core.metrics.AnalyticsProvider
typealias AnalyticsTracker = com.allevan.core.metrics.service.AggregateMetricsService

fun AnalyticsParameter.Companion.label(): AnalyticsParameter = AnalyticsParameter("label")

fun AnalyticsEventName.Companion.widgetTap(): AnalyticsEventName = widgetTapEvent()

/** Tracks the event with the container's metrics service. */
fun Resolver.track(event: AnalyticsEvent) = get<AggregateMetricsService>().track(event)
