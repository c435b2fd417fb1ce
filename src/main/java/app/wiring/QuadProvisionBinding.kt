/*
 * Selects one of three recipes by caseIndex. Case 0 returns a new LocationComponent, and case 1
 * feeds RepositoryService and CoreService to CopyRoutineFactory. Every other index feeds
 * ThemeService, TextStyleService, Translator and ImageService to ColorTextStyleFactory. All
 * dependencies come from the calling scope through DefaultResolution: each lookup gets its own
 * empty ParameterHolder, and its result passes through ResolutionResults.unwrap before use.
 */
package app.wiring

import com.allevan.lorroren.textstyle.subsystem.TextStyleService
import component.LocationComponent
import core.CoreService
import app.injection.ImageService
import lookup.ResolutionResults
import params.ParameterHolder
import app.presentation.ColorTextStyleFactory
import provision.ProvisionScope
import registration.CopyRoutineFactory
import repository.RepositoryService
import resolution.DefaultResolution
import theme.ThemeService
import translation.Translator

class QuadProvisionBinding(@JvmField val caseIndex: Int) : Function2<ProvisionScope, ParameterHolder, Any> {
    /**
     * caseIndex is a val set at construction, so one instance always follows the same branch. For
     * example, index 2, 5 or -1 all reach ColorTextStyleFactory, with the four services resolved
     * in the listed order.
     */
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = when (caseIndex) {
        0 -> {
            // touching the field initializes the reference class
            ProvisionFactorySeven.TAG
            LocationComponent()
        }
        1 -> CopyRoutineFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(RepositoryService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(CoreService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
        else -> ColorTextStyleFactory.INSTANCE.invoke(
            ResolutionResults.unwrap(scope.get(ThemeService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(TextStyleService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(Translator::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
            ResolutionResults.unwrap(scope.get(ImageService::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
        )
    }
}
