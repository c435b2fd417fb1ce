/*
 * Resumes the session by applying initial or pending content, then, unless restoring, running the
 * manager's sequence with true, waiting for it, and applying content again. Each content step is
 * launched in the manager's scope and joined, so the steps happen strictly in order.
 */
package session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.log

class ResumeSequence(
    private val manager: ConcreteSessionManager,
    private val restoring: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        applyContentIfNeeded()
        // When restoring, only the content is applied; the resume sequence itself is skipped.
        if (restoring) return
        val handle = manager.runSequence(true)
        if (handle != null) { handle.job.join() }
        applyContentIfNeeded()
    }

    /**
     * While the initializing flag is set, a call runs the initializer and clears the flag, so the
     * next call looks up and applies pending content instead.
     */
    private suspend fun applyContentIfNeeded() {
        manager.scope.launch {
            val logger = manager.logger
            if (manager.initializing) {
                log(logger, "Initializing content")
                manager.initializer.initialize()
                log(logger, "Finished initializing")
                manager.initializing = false
                return@launch
            }
            log(logger, "Looking for content to apply")
            val pending = manager.contentManager.pendingContent()
            if (pending == null) {
                log(logger, "No content to apply")
                return@launch
            }
            // A null result is logged the same way as having no pending content.
            val result = manager.contentManager.applyContent(pending, false)
            if (result == null) {
                log(logger, "No content to apply")
            }
        }.join()
    }
}
