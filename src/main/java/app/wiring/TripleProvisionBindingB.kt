/*
 * Provides a new NotificationComponent for caseIndex 0. For every other index it returns the
 * result of RegistrationSessionFactory applied to CoreService, PreferencesService and
 * RegistrationApi, which are looked up from the given scope in that order.
 */
package app.wiring

import api.RegistrationApi
import component.NotificationComponent
import core.CoreService
import lookup.ResolutionResults
import params.ParameterHolder
import preferences.PreferencesService
import provision.ProvisionScope
import registration.RegistrationSessionFactory
import resolution.DefaultResolution

class TripleProvisionBindingB(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        0 -> {
            // touching the field initializes the reference class
            ProvisionFactorySix.TAG
            // This branch makes no scope lookups, so the scope's contents do not affect it.
            NotificationComponent()
        }
        else -> RegistrationSessionFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(CoreService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(PreferencesService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(RegistrationApi::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
    }
}
