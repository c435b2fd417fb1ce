package providers

// The onboarding pages' name for an analytics provider, joined to it.

typealias Provider = com.allevan.core.metrics.AnalyticsProvider
