package app.events

import com.allevan.core.metrics.AnalyticsEvent
import kq.LogSink

/** Posts an analytics event to the metrics service of the container [context] holds. */
object EventBus {
    fun post(context: LogSink, event: AnalyticsEvent) = tracking.Tracker.track(context, event)
}
