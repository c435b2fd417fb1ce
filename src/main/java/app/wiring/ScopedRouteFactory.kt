package app.wiring

import app.navigation.RouteController
import metrics.AggregateMetricsService
import parameters.Parameters
import resolution.Resolution
import scope.Scope

/**
 * Builds route metrics from a scope by resolving the controller first, then the metrics service.
 */
class ScopedRouteFactory : (Scope, Parameters) -> Any {
    override fun invoke(scope: Scope, params: Parameters): Any {
        // Each dependency is resolved with its own empty parameters, not with the given ones.
        val t1: RouteController = Resolution.unwrap(
            scope.get(RouteController::class, Unit, Parameters(*arrayOf<Any?>()))
        )
        val t2: AggregateMetricsService = Resolution.unwrap(
            scope.get(AggregateMetricsService::class, Unit, Parameters(*arrayOf<Any?>()))
        )
        // The params passed to invoke are not forwarded here; only the two resolved dependencies
        // are.
        return RouteMetricsConstructorL.invoke(t1, t2)
    }
}
