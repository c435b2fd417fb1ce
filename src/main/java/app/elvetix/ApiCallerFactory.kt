/*
 * A stateless singleton whose invoke passes an API client, local storage, a device session manager
 * and a logger by name to ElvetixDeferredCommand, so it fits anywhere a four-argument factory
 * function is expected.
 */
package app.elvetix

import app.core.LocalStorage
import app.di4.PelvaliaApi
import app.logging.Logging
import app.onboarding4.DeviceSessionManager

/**
 * Each call returns a new ElvetixDeferredCommand built from the four dependencies passed in.
 */
object ApiCallerFactory : (PelvaliaApi, LocalStorage, DeviceSessionManager, Logging) -> ElvetixDeferredCommand {
    override operator fun invoke(
        pelvaliaApi: PelvaliaApi,
        localStorage: LocalStorage,
        deviceSessionManager: DeviceSessionManager,
        logging: Logging
    ): ElvetixDeferredCommand {
        return ElvetixDeferredCommand(
            pelvaliaApi = pelvaliaApi,
            localStorage = localStorage,
            deviceSessionManager = deviceSessionManager,
            logging = logging
        )
    }
}
