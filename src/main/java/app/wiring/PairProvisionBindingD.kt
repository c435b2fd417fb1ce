/*
 * Resolves a RouteController, then an AggregateMetricsService, from the scope with default
 * resolution and passes both to MetricsRouteReference.INSTANCE. Each call repeats both lookups and
 * returns that reference's result.
 */
package app.wiring

import com.allevan.core.metrics.service.AggregateMetricsService
import app.navigation.RouteController
import lookup.ResolutionResults
import params.ParameterHolder
import provision.ProvisionScope
import resolution.DefaultResolution

class PairProvisionBindingD : Function2<ProvisionScope, ParameterHolder, Any> {
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = MetricsRouteReference.INSTANCE.invoke(
        ResolutionResults.unwrap(scope.get(RouteController::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
        ResolutionResults.unwrap(scope.get(AggregateMetricsService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
    )
}
