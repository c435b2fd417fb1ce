/*
 * Chooses by caseIndex between three results. Case 0 gives a new AuthComponent, and case 1 gives
 * an object that RegistrationAttendeeFactory builds from CoreService, ConfigService and
 * StorageService resolved in the scope. Any other index gives a new ScheduleItemDetailFeature.
 */
package app.wiring

import component.AuthComponent
import config.ConfigService
import core.CoreService
import app.details.ScheduleItemDetailFeature
import factories2.GeneratedInstanceFactory
import lookup.ResolutionResults
import params.ParameterHolder
import provision.ProvisionScope
import registration.RegistrationAttendeeFactory
import resolution.DefaultResolution
import storage.StorageService

class TripleProvisionBinding(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        0 -> {
            // touching the field initializes the reference class
            ProvisionFactoryFive.TAG
            AuthComponent()
        }
        // The three services are resolved left to right. If the CoreService lookup throws,
        // ConfigService and StorageService are never requested.
        1 -> RegistrationAttendeeFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(CoreService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(ConfigService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(StorageService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        else -> {
            // touching the field initializes the reference class
            GeneratedInstanceFactory.TAG
            // Index 2 and any other value besides 0 and 1 end here, without touching the scope.
            ScheduleItemDetailFeature()
        }
    }
}
