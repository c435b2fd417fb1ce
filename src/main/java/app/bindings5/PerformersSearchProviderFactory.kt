/*
 * Builds a PerformersSearchProvider from three untyped arguments, which must be a
 * PerformerRepository, a LocalizationService and a LinkResolver in that order. Any other order or
 * type throws on the cast.
 */
package app.bindings5

import com.allevan.core.localization.service.LocalizationService
import com.allevan.event.performers.data.repository.PerformerRepository
import com.allevan.event.searchProvider.PerformersSearchProvider
import com.allevan.lorroren.links.resolver.LinkResolver

object PerformersSearchProviderFactory : (Any?, Any?, Any?) -> PerformersSearchProvider {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): PerformersSearchProvider = PerformersSearchProvider(
        p1 as PerformerRepository,
        p2 as LocalizationService,
        p3 as LinkResolver,
    )
}
