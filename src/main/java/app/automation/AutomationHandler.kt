package app.automation

import kotlinx.coroutines.flow.MutableStateFlow

/** Takes the automations of the event configuration applied last; [automations] holds them. */
class AutomationHandler {
    val automations: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())

    fun handle(automations: List<Any?>) {
        this.automations.value = automations
    }

    fun onAutomations(automations: List<Any?>) = handle(automations)
}
