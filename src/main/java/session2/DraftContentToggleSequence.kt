/*
 * On a draft content toggle, logs, resumes the manager with false, then updates onboarding.
 */
package session2

import logging.log

class DraftContentToggleSequence(private val manager: ConcreteSessionManager) : suspend (String) -> Unit {
    override suspend operator fun invoke(value: String) {
        log(manager.logger, "Resume after draft content toggle")
        manager.resume(false)
        manager.onboarding.update()
    }
}
