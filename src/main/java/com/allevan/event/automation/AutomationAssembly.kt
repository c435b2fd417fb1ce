/*
 * Feature module that registers four schedule and activities automations under their class keys,
 * along with a singleton MyScheduleAutomationRunner. initialize then resolves that runner from the
 * binder, so it relies on the binding that configure adds.
 */
package com.allevan.event.automation

import automations.registerAutomation
import binding.Binder
import components.BindingScope
import components.ComponentRegistry
import app.di5.FeatureModule
import favorites.myactivities.automations.AddToMyScheduleAutomation
import favorites.myactivities.automations.RemoveFromMyScheduleAutomation
import favorites.mySchedule.automations.AddToMyActivitiesIfOnlyScheduleItem
import favorites.mySchedule.automations.MyScheduleAutomationRunner
import favorites.mySchedule.automations.RemoveFromMyActivitiesIfOnlyScheduleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AutomationAssembly : FeatureModule {
    /**
     * This module binds nothing here (all registration happens in configure); it starts the runner.
     */
    override fun initialize(binder: Binder) {
        // The returned runner is not kept: resolving it is what builds the singleton.
        binder.get<MyScheduleAutomationRunner>()
    }

    override fun configure(registry: ComponentRegistry) {
        // Each factory lambda creates a new automation instance whenever the registry asks for the
        // key.
        registry.registerAutomation(AddToMyScheduleAutomation.key) {
            AddToMyScheduleAutomation()
        }
        registry.registerAutomation(RemoveFromMyScheduleAutomation.key) {
            RemoveFromMyScheduleAutomation()
        }

        registry.registerAutomation(AddToMyActivitiesIfOnlyScheduleItem.key) {
            AddToMyActivitiesIfOnlyScheduleItem()
        }
        registry.registerAutomation(RemoveFromMyActivitiesIfOnlyScheduleItem.key) {
            RemoveFromMyActivitiesIfOnlyScheduleItem()
        }

        registry.register(MyScheduleAutomationRunner::class, BindingScope.SINGLETON, Unit) {
            // The two dependencies come from the registry, and the runner gets its own new scope
            // on the IO dispatcher with no parent job; singleton scope keeps this to one runner.
            MyScheduleAutomationRunner(get(), get(), CoroutineScope(Dispatchers.IO))
        }
    }
}
