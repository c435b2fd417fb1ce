package startup

import java.util.concurrent.atomic.AtomicBoolean
import session2.SessionController

/** The start's first session resume, run once per process when the main activity is first created. */
class StartupTask(private val sessionController: SessionController) {

    private val started = AtomicBoolean(false)

    suspend fun run() {
        if (started.compareAndSet(false, true)) {
            sessionController.resume(false)
        }
    }
}
