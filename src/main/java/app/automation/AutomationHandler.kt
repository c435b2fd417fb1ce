package app.automation

import automations.Automation
import jq.LogProvider
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs the automations of the event configuration applied last ([automations] holds their keys): [handle] starts
 * each one bound under its key (`automations.registerAutomation`) and keeps them going until it is cancelled.
 */
class AutomationHandler {
    val automations: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())

    suspend fun handle(automations: List<String>) {
        this.automations.value = automations
        val environment = LogProvider.require()
        val jobs = automations.mapNotNull { environment.resolve(Automation::class, it, mq.Parameters()).value?.start() }
        try {
            awaitCancellation()
        } finally {
            jobs.forEach { it.cancel() }
        }
    }

    suspend fun onAutomations(automations: List<String>) = handle(automations)
}
