package support

import kotlinx.coroutines.flow.StateFlow

/** What the service manager follows: whether the app is in the foreground (app.services.ServiceObserver). */
interface ServiceSupport {
    val foreground: StateFlow<Boolean>
}
