/*
 * Creates DI bindings by index: 0 gives a PerformersDetailFeature, 1 a
 * ParameterizedConditionFactory and any other value a ProviderFactory. The last two are built from
 * dependencies resolved from the scope.
 */
package app.bindings5

import app.activity.ProviderFactory
import activityrepo.ActivityRepository
import app.conditions.ParameterizedConditionFactory
import app.configuration.ConfigurationHolder
import app.di.Scope
import app.parameters.Parameters
import app.providers.FavoritesHolder
import app.resolution.Resolution
import app.runtime.RuntimeInfo
import com.allevan.core.localization.service.LocalizationService
import com.allevan.event.performers.PerformersDetailFeature
import com.allevan.lorroren.links.resolver.LinkResolver

/**
 * Creates the bound instance selected by [subject].
 */
class ProviderDispatchB(val subject: Int) : (Scope, Parameters) -> Any? {

    /**
     * Nothing is resolved for subject 0, so only the other subjects need the scope to hold these
     * dependencies.
     */
    override fun invoke(p1: Scope, p2: Parameters): Any? =
        when (subject) {
            0 -> PerformersDetailFeature()
            // ConfigurationHolder, FavoritesHolder and RuntimeInfo are resolved in the
            // constructor's argument order, each with a Unit qualifier and empty Parameters, then
            // unwrapped through Resolution.
            1 -> ParameterizedConditionFactory(
                Resolution.unwrap(p1.resolve(ConfigurationHolder::class, Unit, Parameters(*emptyArray<Any?>()))),
                Resolution.unwrap(p1.resolve(FavoritesHolder::class, Unit, Parameters(*emptyArray<Any?>()))),
                Resolution.unwrap(p1.resolve(RuntimeInfo::class, Unit, Parameters(*emptyArray<Any?>()))),
            )

            else -> ProviderFactory(
                Resolution.unwrap(p1.resolve(ActivityRepository::class, Unit, Parameters(*emptyArray<Any?>()))),
                Resolution.unwrap(p1.resolve(LocalizationService::class, Unit, Parameters(*emptyArray<Any?>()))),
                Resolution.unwrap(p1.resolve(LinkResolver::class, Unit, Parameters(*emptyArray<Any?>()))),
            )
        }

}
