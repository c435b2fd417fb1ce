/*
 * Resolves the FirebaseProvider from the dependency scope with empty parameters, then passes it to
 * providerConstructorRef, which builds a new ConsentController on each call.
 */
package firebase

import injection.DependencyScope
import injectionparams.InjectionParameters
import resolution.ResolvedValue

class FirebaseResolver : (DependencyScope, InjectionParameters) -> Any? {
    override fun invoke(dep: DependencyScope, token: InjectionParameters): Any? =
        ResolvedValue.unwrap(dep.get(FirebaseProvider::class, Unit, InjectionParameters(*arrayOf<Any?>())))
            .let { resolved -> providerConstructorRef(resolved as FirebaseProvider) }
}
