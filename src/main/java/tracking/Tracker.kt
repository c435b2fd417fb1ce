package tracking

import com.allevan.core.metrics.AnalyticsEvent

/** What tracks an event, under the name the Java files use: the metrics service (`AggregateMetricsService`) is one. */
interface Tracker {
    fun track(event: AnalyticsEvent)

    companion object {
        /** Tracks [event] with the metrics service of the container [environment] holds. */
        @JvmStatic
        fun track(environment: kq.LogSink, event: AnalyticsEvent) = EventTracker.track(environment, event)
    }
}

/** Tracks an event with the metrics service of the container [environment] holds, under the name the Java files use. */
object EventTracker {
    @JvmStatic
    fun track(environment: kq.LogSink, event: AnalyticsEvent) = environment.get<com.allevan.core.metrics.service.AggregateMetricsService>().track(event)
}
