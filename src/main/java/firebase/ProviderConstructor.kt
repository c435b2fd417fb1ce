package firebase

import appcore.AppCore
import injection.DependencyScope
import injectionparams.InjectionParameters
import kotlinx.coroutines.CoroutineScope

/** FirebaseAssembly's definitions by kind: 1 the Firebase provider, on the container's content, context and single-thread scope. */
class ProviderConstructorRef(private val kind: Int) : (DependencyScope, InjectionParameters) -> Any? {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any? =
        FirebaseProvider(scope.get(), AppCore(scope.get()), scope.get(), scope.get<CoroutineScope>("singleThreadScope"), scope.get())
}
