/*
 * Builds a LocaleTranslator for the dependency scope. It resolves Context first and then
 * LocalizationSource, and passes both to TranslationServiceFactory.
 */
package factories

import android.content.Context
import app.localization.LocalizationSource
import dependencies.DependencyScope
import parameters.InjectionParameters
import resolution.unwrapResolved

internal class TranslationServiceDefinition : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        val context: Context = unwrapResolved(
            scope.resolve(Context::class, Unit, InjectionParameters())
        )

        // The result is returned as Any, so the scope decides which type it is registered under.
        return TranslationServiceFactory(context, unwrapResolved<LocalizationSource>(
            scope.resolve(LocalizationSource::class, Unit, InjectionParameters())
        ))
    }
}
