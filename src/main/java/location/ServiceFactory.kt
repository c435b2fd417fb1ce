/*
 * A container definition that builds ConcreteLocationService from the environment, resolving every
 * constructor argument at the moment invoke runs.
 */
package location

import app.core.LocalStorage
import app.core.UserProvider
import kotlinx.coroutines.CoroutineScope
import kq.LogSink
import location.service.ConcreteLocationService
import mq.Parameters
import storage.Preferences

/** The location assembly's definition: kind 0, the one it binds, makes the location service. */
class ServiceFactory(val kind: Int) : (LogSink, Parameters) -> Any? {
    /**
     * Most arguments are resolved by inferred type; RegionTracker and UserProvider are named
     * explicitly, local storage is wrapped in Preferences, and the scope is the one qualified
     * "singleThreadScope".
     */
    override fun invoke(environment: LogSink, parameters: Parameters): Any? = ConcreteLocationService(
        environment.get(),
        environment.get(),
        environment.get<RegionTracker>(),
        environment.get(),
        environment.get<UserProvider>(),
        environment.get(),
        Preferences(environment.get<LocalStorage>()),
        oq.a_2(UserProvider::class, environment, Unit),
        environment.get<CoroutineScope>("singleThreadScope"),
    )
}
