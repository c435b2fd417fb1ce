/*
 * Pauses by running the manager's sequence with false and waiting for its job.
 */
package session2

import kotlinx.coroutines.CoroutineScope
import logging.log

class PauseSequence(private val manager: ConcreteSessionManager) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val logger = manager.logger
        log(logger, "starting pause")
        val handle = manager.runSequence(false)
        // A null handle skips the wait.
        if (handle != null) handle.job.join() else Unit
        log(logger, "pause done")
    }
}
