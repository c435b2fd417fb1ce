package com.allevan.core.metrics.service

import com.allevan.core.metrics.AnalyticsEvent
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.AnalyticsParameter
import com.allevan.core.metrics.AnalyticsProvider
import java.util.concurrent.CopyOnWriteArrayList
import logging.Logger

/**
 * The app's metrics: records each tracked event (kept in [records], logged through [logger]) and
 * hands it to every bound analytics provider ([providers], looked up at each event).
 */
open class AggregateMetricsService(
    private val logger: Logger,
    private val providers: () -> List<AnalyticsProvider>,
) : tracking.Tracker {
    /** One recorded event: its name and parameters. */
    data class Record(val name: AnalyticsEventName, val parameters: Map<AnalyticsParameter, String?>)

    private val recorded = CopyOnWriteArrayList<Record>()

    /** The events tracked so far, oldest first. */
    val records: List<Record> get() = recorded

    private val recorder = object : AnalyticsProvider {
        override fun logEvent(name: AnalyticsEventName, args: Map<AnalyticsParameter, String?>) {
            recorded.add(Record(name, args))
            logger.info("Analytics event ${name.name}: " + args.entries.joinToString { "${it.key.name}=${it.value}" })
        }
    }

    override fun track(event: AnalyticsEvent) {
        event.send(recorder)
        for (provider in providers()) event.send(provider)
    }
}
