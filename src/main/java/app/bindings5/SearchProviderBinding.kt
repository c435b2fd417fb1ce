/*
 * Wraps a SearchProviderBindings call and returns its result as a nullable SearchProvider, so a
 * non-null result of another type throws.
 */
package app.bindings5

import app.di.Scope
import app.parameters.Parameters
import app.providers.SearchProvider
import app.searchbindings.SearchProviderBindings

class SearchProviderBinding(val provider: SearchProviderBindings) : (Scope, Parameters) -> Any? {

    override fun invoke(p1: Scope, p2: Parameters): Any? = provider.invoke(p1, p2) as SearchProvider?

}
