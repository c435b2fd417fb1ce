/*
 * Makes a WidgetResolverConstructor over the scope's WidgetCatalog each time it is invoked; the
 * parameters it is handed go unused.
 */
package factories

import android.content.Context
import app.localization.LocalizationSource
import dependencies.DependencyScope
import parameters.InjectionParameters
import resolution.unwrapResolved
import app.wiring.WidgetResolverConstructor
import widgets.WidgetCatalog

internal class TranslationServiceDefinition1 : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        // The catalog is resolved with Unit as qualifier and fresh empty parameters, then
        // unwrapped from the resolution result.
        val definition: WidgetCatalog = unwrapResolved(
            scope.resolve(WidgetCatalog::class, Unit, InjectionParameters())
        )

        return WidgetResolverConstructor(definition)
    }
}
