package app.analytics

// The names this package's files use for the metrics (com.allevan.core.metrics: events, their names and
// parameters, providers; its service com.allevan.core.metrics.service.AggregateMetricsService), joined to them.

typealias AnalyticsEvent = com.allevan.core.metrics.AnalyticsEvent
typealias AnalyticsEventName = com.allevan.core.metrics.AnalyticsEventName
typealias AnalyticsParameter = com.allevan.core.metrics.AnalyticsParameter
typealias ScreenView = screenparams.ScreenParameterProvider

/** The feature a screen belongs to (the main card's screen view). */
fun com.allevan.core.metrics.AnalyticsParameter.Companion.feature(): AnalyticsParameter = AnalyticsParameter("feature")
