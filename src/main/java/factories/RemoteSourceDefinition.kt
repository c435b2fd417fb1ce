/*
 * Builds a RemoteTranslationSource for the dependency scope. It first resolves Json and then
 * LocalizationSource, and hands both to RemoteTranslationSourceFactory.
 */
package factories

import app.localization.LocalizationSource
import dependencies.DependencyScope
import kotlinx.serialization.json.Json
import parameters.InjectionParameters
import resolution.unwrapResolved

internal class RemoteSourceDefinition : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        val json: Json = unwrapResolved(
            scope.resolve(Json::class, Unit, InjectionParameters())
        )

        // LocalizationSource is resolved inline, after Json, with its own empty parameters.
        return RemoteTranslationSourceFactory(json, unwrapResolved<LocalizationSource>(
            scope.resolve(LocalizationSource::class, Unit, InjectionParameters())
        ))
    }
}
