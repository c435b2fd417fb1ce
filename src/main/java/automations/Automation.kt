package automations

import components.BindingScope
import components.ComponentRegistry
import kotlinx.coroutines.Job

/** An automation the event configuration names by its key: [start] sets it going, until its job is cancelled. */
interface Automation {
    fun start(): Job
}

/** Binds the automation [factory] makes under [key], a fresh one each lookup (`app.automation.AutomationHandler` starts the configured ones). */
fun ComponentRegistry.registerAutomation(key: String, factory: () -> Automation) =
    register(Automation::class, BindingScope.PROVIDER, key) { factory() }
