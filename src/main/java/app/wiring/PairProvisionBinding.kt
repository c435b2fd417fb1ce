/*
 * Provides either a new WidgetComponent for caseIndex 0 or, for every other index, a command.
 * PresentAppStoreCommandFactory.instance builds that command from the Translator and
 * SettingsService resolved in the given scope, Translator first.
 */
package app.wiring

import component.WidgetComponent
import lookup.ResolutionResults
import params.ParameterHolder
import app.presentation.PresentAppStoreCommandFactory
import provision.ProvisionScope
import resolution.DefaultResolution
import settings.SettingsService
import translation.Translator

class PairProvisionBinding(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        0 -> {
            // touching the field initializes the reference class
            ProvisionFactoryEight.TAG
            // ProvisionFactoryEight.invoke is not called here. The component is constructed
            // directly, so each call returns a new WidgetComponent.
            WidgetComponent()
        }
        else -> PresentAppStoreCommandFactory.instance(
            ResolutionResults.unwrap(scope.get(Translator::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(SettingsService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
    }
}
