/*
 * Builds the root view's configuration store, which keeps the root view configuration in local
 * storage under the "root_view_config" key.
 */
package rootlayout

import app.core.LocalStorage
import com.allevan.lorroren.rootview.RootViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** RootViewAssembly's definition of the root view's configuration store, saved as "root_view_config". */
class RootConfigStoreFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    /**
     * The local storage must be bound under the "ConfigurationLocalStorage" qualifier; each invoke
     * makes a new store with its own IO-dispatcher scope.
     */
    override fun invoke(environment: kq.LogSink, parameters: mq.Parameters): Any? = RootConfigStore(
        environment.get<LocalStorage>("ConfigurationLocalStorage"),
        CoroutineScope(Dispatchers.IO),
        RootViewConfiguration.serializer(),
        "root_view_config",
    )
}
