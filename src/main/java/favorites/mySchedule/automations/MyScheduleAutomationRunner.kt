/*
 * Launches, at construction, a coroutine in the automation scope that passes the automations of
 * each event configuration to the handler.
 */
package favorites.mySchedule.automations

import automation.AutomationHandler
import com.allevan.event.recipe.EventConfiguration
import com.allevan.event.recipe.EventConfigurationSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import scope.AutomationScope

/**
 * Run automations configured on the [EventConfiguration].
 */
class MyScheduleAutomationRunner(
  private val activities: AutomationHandler,
  private val eventConfigurations: EventConfigurationSource,
  scope: AutomationScope,
) {

  init {
    scope.launch {
      // A newer configuration cancels any still-running handle call; null configurations or
      // missing automations are skipped.
      eventConfigurations.configurations.collectLatest {
        it?.eventFeatureInfo?.automations?.let { automations ->
          activities.handle(automations)
        }
      }
      error("SharedFlow never completes, this call should never return.")
    }
  }
}
