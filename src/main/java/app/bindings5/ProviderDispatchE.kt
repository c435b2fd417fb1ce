/*
 * Creates DI bindings by index: 0 gives a PerformersSearchProvider and any other value an
 * AppVersionConditionFactory over the scope's BuildConfigProvider.
 */
package app.bindings5

import app.buildconfig.BuildConfigProvider
import app.conditions.AppVersionConditionFactory
import app.di.Scope
import app.parameters.Parameters
import app.resolution.Resolution
import com.allevan.core.localization.service.LocalizationService
import com.allevan.event.performers.data.repository.PerformerRepository
import com.allevan.lorroren.links.resolver.LinkResolver

/**
 * Creates the bound instance selected by [subject].
 */
class ProviderDispatchE(val subject: Int) : (Scope, Parameters) -> Any? {

    override fun invoke(p1: Scope, p2: Parameters): Any? =
        when (subject) {
            // The three dependencies are resolved in the order the factory casts them: repository,
            // localization service, then link resolver. Reordering these lines makes the factory
            // throw.
            0 -> PerformersSearchProviderFactory.invoke(
                Resolution.unwrap(p1.resolve(PerformerRepository::class, Unit, Parameters(*emptyArray<Any?>()))),
                Resolution.unwrap(p1.resolve(LocalizationService::class, Unit, Parameters(*emptyArray<Any?>()))),
                Resolution.unwrap(p1.resolve(LinkResolver::class, Unit, Parameters(*emptyArray<Any?>()))),
            )

            else -> AppVersionConditionFactory(
                Resolution.unwrap(p1.resolve(BuildConfigProvider::class, Unit, Parameters(*emptyArray<Any?>()))),
            )
        }

}
