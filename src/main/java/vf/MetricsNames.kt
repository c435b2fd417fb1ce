package vf

// The names this package's files use for the metrics (com.allevan.core.metrics: events, their names and
// parameters, providers; its service com.allevan.core.metrics.service.AggregateMetricsService), joined to them.

typealias ParameterProviderBuilder = com.allevan.core.metrics.AnalyticsProvider
