package uf

// The names this package's files use for the metrics (com.allevan.core.metrics: events, their names and
// parameters, providers; its service com.allevan.core.metrics.service.AggregateMetricsService), joined to them.

typealias ParameterProvider = com.allevan.core.metrics.AnalyticsEvent
typealias TrackingEvent = com.allevan.core.metrics.AnalyticsEventName
typealias ParameterKey = com.allevan.core.metrics.AnalyticsParameter
