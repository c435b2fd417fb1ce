/*
 * A container definition that looks up three dependencies in the scope and combines them into a
 * WidgetResolverFactory.
 */
package factories

import config.WidgetSettings
import dependencies.DependencyScope
import kotlinx.serialization.json.Json
import parameters.InjectionParameters
import resolution.unwrapResolved
import app.wiring.WidgetResolverFactory
import translation.Translator
import widgets.WidgetRepository

/**
 * Resolves repository, translator and settings in the order WidgetResolverFactory takes them;
 * parameters are unused.
 */
internal class JsonSourceDefinition1 : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        // Each lookup passes Unit and a new empty InjectionParameters instead of the caller's, so
        // the caller's parameters never reach these dependencies.
        val components: WidgetRepository = unwrapResolved(
            scope.resolve(WidgetRepository::class, Unit, InjectionParameters())
        )

        val definition: Translator = unwrapResolved(
            scope.resolve(Translator::class, Unit, InjectionParameters())
        )

        val componentManager: WidgetSettings = unwrapResolved(
            scope.resolve(WidgetSettings::class, Unit, InjectionParameters())
        )

        // The local names don't match their types: components is the repository, definition is the
        // translator and componentManager is the settings.
        return WidgetResolverFactory(components, definition, componentManager)
    }
}
