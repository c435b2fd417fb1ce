/*
 * Resolves the scope's Json instance and hands it to JsonDataSourceFactory, returning the
 * resulting LocalizationManager untyped so the dependency scope can store it.
 */
package factories

import dependencies.DependencyScope
import kotlinx.serialization.json.Json
import parameters.InjectionParameters
import resolution.unwrapResolved

internal class JsonSourceDefinition : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        val definition: Json =
            unwrapResolved(scope.resolve(Json::class, Unit, InjectionParameters()))

        return JsonDataSourceFactory(definition)
    }
}
