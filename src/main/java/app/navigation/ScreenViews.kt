package app.navigation

import com.allevan.core.metrics.AnalyticsEvent
import oq.Resolver
import tracking.track

/** The Evribex screen's name for tracking its screen view (`Resolver.track`). */
fun Resolver.navigate(event: AnalyticsEvent) = track(event)
