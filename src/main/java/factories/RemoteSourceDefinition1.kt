/*
 * A container definition that builds a SimpleComponent, which needs no dependencies.
 */
package factories

import app.localization.LocalizationSource
import components.SimpleComponent
import dependencies.DependencyScope
import kotlinx.serialization.json.Json
import parameters.InjectionParameters
import resolution.unwrapResolved
import resolvers.SimpleComponentConstructor

/**
 * Neither the scope nor the parameters are used, so each invocation simply returns a new
 * component.
 */
internal class RemoteSourceDefinition1 : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        val arity: Int = SimpleComponentConstructor.arity

        // Returns a new SimpleComponent without resolving anything from the scope.
        return SimpleComponent()
    }
}
