package async

import com.allevan.core.metrics.AnalyticsEvent
import com.allevan.core.metrics.service.AggregateMetricsService

/** Sends an event to the metrics service of the container [environment] holds, under the name the Java files use. */
object Coroutines {
    @JvmStatic
    fun launch(environment: kq.LogSink, event: AnalyticsEvent) = environment.get<AggregateMetricsService>().track(event)
}
