/*
 * Resolves RouteController, AggregateMetricsService and WidgetCollectionConfigurationHolder from
 * the scope, in that order, and passes them to CollectionInitializerReference.INSTANCE. It takes
 * the same three dependencies as case 0 of TripleProvisionBindingC, but through a different
 * reference object and with no index switch.
 */
package app.wiring

import com.allevan.core.metrics.service.AggregateMetricsService
import app.navigation.RouteController
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import lookup.ResolutionResults
import params.ParameterHolder
import provision.ProvisionScope
import resolution.DefaultResolution

class TripleProvisionBindingD : Function2<ProvisionScope, ParameterHolder, Any> {
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = CollectionInitializerReference.INSTANCE.invoke(
        ResolutionResults.unwrap(scope.get(RouteController::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
        ResolutionResults.unwrap(scope.get(AggregateMetricsService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
        ResolutionResults.unwrap(scope.get(WidgetCollectionConfigurationHolder::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
    )
}
