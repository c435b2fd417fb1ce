/*
 * A container definition that wraps the LinkResolver found in the scope in a
 * LinkResolverConstructor.
 */
package factories

import android.content.Context
import app.localization.LocalizationSource
import dependencies.DependencyScope
import kotlinx.serialization.json.Json
import links.LinkResolver
import parameters.InjectionParameters
import resolution.unwrapResolved
import app.wiring.LinkResolverConstructor

/**
 * Wraps the scope's LinkResolver in a LinkResolverConstructor; no other dependency is resolved.
 */
internal class LocalSourceDefinition1 : (DependencyScope, InjectionParameters) -> Any {
    override fun invoke(
        scope: DependencyScope,
        parameters: InjectionParameters
    ): Any {
        // The lookup uses Unit and new empty parameters, so the parameters this definition is
        // invoked with play no part.
        val definition: LinkResolver = unwrapResolved(
            scope.resolve(LinkResolver::class, Unit, InjectionParameters())
        )

        // Each invocation builds a new wrapper around the resolved resolver.
        return LinkResolverConstructor(definition)
    }
}
