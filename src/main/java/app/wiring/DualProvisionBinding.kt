/*
 * Builds one of two objects for a provision scope, chosen by the caseIndex fixed at construction.
 * Case 0 yields a new AppComponent. Every other index resolves CoreService and ExtraService from
 * the scope and passes them to RegistrationRecipeFlowFactory.
 */
package app.wiring

import component.AppComponent
import core.CoreService
import extra.ExtraService
import lookup.ResolutionResults
import params.ParameterHolder
import provision.ProvisionScope
import registration.RegistrationRecipeFlowFactory
import resolution.DefaultResolution

class DualProvisionBinding(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    /**
     * For example, caseIndex 1, 3 or -1 all fall to the else branch. Kotlin evaluates arguments
     * left to right, so CoreService is looked up before ExtraService.
     */
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        0 -> {
            // touching the field initializes the reference class
            ProvisionFactoryFour.TAG
            AppComponent()
        }
        else -> RegistrationRecipeFlowFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(CoreService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(ExtraService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
    }
}
