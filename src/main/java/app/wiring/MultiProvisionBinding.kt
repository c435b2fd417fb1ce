/*
 * Maps a fixed caseIndex to one of four recipes for a provision scope. Case 0 passes the resolved
 * WidgetCollectionConfigurationHolder to WidgetCollectionHolderReference, and case 1 passes
 * CoreService to RegisteredConditionFactory. Case 2 passes CoreService and ConfigService to
 * ProfileFactory, and any other index yields a new ScheduleEventItem.
 */
package app.wiring

import com.allevan.event.schedule.ScheduleEventItem
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import config.ConfigService
import core.CoreService
import factories2.ScheduleEventFactory
import lookup.ResolutionResults
import params.ParameterHolder
import profile.ProfileFactory
import provision.ProvisionScope
import registration.RegisteredConditionFactory
import resolution.DefaultResolution

class MultiProvisionBinding(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    /**
     * Each dependency is fetched with DefaultResolution and a new empty ParameterHolder, and the
     * fetched value goes through ResolutionResults.unwrap before the factory sees it.
     */
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        0 -> WidgetCollectionHolderReference.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(WidgetCollectionConfigurationHolder::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        1 -> RegisteredConditionFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(CoreService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        // Arguments are evaluated left to right, so CoreService is resolved before ConfigService.
        2 -> ProfileFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(CoreService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(ConfigService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        else -> {
            // touching the field initializes the reference class
            ScheduleEventFactory.TAG
            // Reached for 3 and for any index outside 0 to 2, negatives included; this branch
            // makes no scope lookups.
            ScheduleEventItem()
        }
    }
}
