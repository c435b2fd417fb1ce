/*
 * Serves three unrelated recipes from one class, chosen by the caseIndex given at construction.
 * Case 0 resolves RouteController, AggregateMetricsService and WidgetCollectionConfigurationHolder
 * and passes them to WidgetInitializerReference, which constructs a WidgetCollectionInitializer
 * from them. Case 1 combines LocationService and Translator through
 * PresentLocationSettingsCommandFactory. Any other index combines the Android Context and
 * NotificationPermissionService through NotificationModule.
 */
package app.wiring

import android.content.Context
import com.allevan.core.metrics.service.AggregateMetricsService
import app.navigation.RouteController
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import location.service.LocationService
import lookup.ResolutionResults
import modules.NotificationModule
import notification.NotificationPermissionService
import params.ParameterHolder
import app.presentation.PresentLocationSettingsCommandFactory
import provision.ProvisionScope
import resolution.DefaultResolution
import translation.Translator

class TripleProvisionBindingC(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    /**
     * For example, caseIndex 2, 9 or -4 all reach the NotificationModule branch, with Context
     * resolved before NotificationPermissionService.
     */
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        // This argument order must match WidgetInitializerReference.invoke, which forwards its
        // three parameters to the WidgetCollectionInitializer constructor in the same positions.
        0 -> WidgetInitializerReference.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(RouteController::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(AggregateMetricsService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(WidgetCollectionConfigurationHolder::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        1 -> PresentLocationSettingsCommandFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(LocationService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(Translator::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        else -> NotificationModule.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(Context::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(NotificationPermissionService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
    }
}
