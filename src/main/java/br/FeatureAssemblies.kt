package br

import app.di5.FeatureModule
import com.allevan.core.CoreAssembly
import com.allevan.lorroren.LorroRenAssembly

/** The app's feature modules, installed by the start after ToolkitAssembly. */
object FeatureAssemblies {
    /**
     * Only the assemblies that compile in the build; the list grows as assemblies come in. The core
     * assembly drops in the core's parts itself, the LorroRen assembly the LorroRen ones; the event assembly
     * binds the event's data path, the activity assembly its activities, the schedule assembly its schedule items and my schedule,
     * the automation assembly the automations between my activities and my schedule, the Pelvalia assembly the attendee's account.
     */
    val all: List<FeatureModule> = listOf(
        CoreAssembly(),
        LorroRenAssembly(),
        com.allevan.event.EventAssembly(),
        com.allevan.event.activity.ActivityAssembly(),
        com.allevan.event.schedule.ScheduleAssembly(),
        com.allevan.event.automation.AutomationAssembly(),
        com.allevan.maps.MapsAssembly(),
        com.allevan.event.performers.PerformersAssembly(),
        com.allevan.firebase.FirebaseAssembly(),
        com.allevan.pelvalia.PelvaliaAssembly(),
        com.allevan.ticketing.TicketingAssembly(),
    )
}
