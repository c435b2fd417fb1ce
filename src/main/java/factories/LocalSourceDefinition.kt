/*
 * Builds a LocalTranslationSource for the dependency scope. It resolves Context, then Json, then
 * LocalizationSource, each with fresh empty parameters, and passes all three to
 * LocalTranslationSourceFactory.
 */
package factories

import android.content.Context
import app.localization.LocalizationSource
import dependencies.DependencyScope
import kotlinx.serialization.json.Json
import parameters.InjectionParameters
import resolution.unwrapResolved

internal class LocalSourceDefinition : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        val context: Context = unwrapResolved(
            scope.resolve(Context::class, Unit, InjectionParameters())
        )

        // The argument order must match the factory's signature: Context, then Json, then
        // LocalizationSource.
        return LocalTranslationSourceFactory(
            context,
            unwrapResolved<Json>(scope.resolve(Json::class, Unit, InjectionParameters())),
            unwrapResolved<LocalizationSource>(scope.resolve(LocalizationSource::class, Unit, InjectionParameters()))
        )
    }
}
