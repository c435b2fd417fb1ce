/*
 * A module-internal singleton function that builds RouteMetrics from a route controller and an
 * aggregate metrics service.
 */
package app.wiring

import app.navigation.RouteController
import metrics.AggregateMetricsService
import routemetrics.RouteMetrics

internal object RouteMetricsFactory : (RouteController, AggregateMetricsService) -> RouteMetrics {
    override fun invoke(p1: RouteController, p2: AggregateMetricsService): RouteMetrics {
        return RouteMetrics(p1, p2)
    }
}
