package com.allevan.event

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.bindings6.ContextEventBinder
import app.bindings6.DefaultEventBinder
import app.bindings6.EventDataProcessor
import app.bindings6.EventProcessorBinder
import app.bindings6.RoomEventDataProcessor
import app.di5.FeatureModule
import app.event.dao.DatabaseHolder
import com.allevan.event.dao.RoomDatabaseHelper
import com.allevan.event.recipe.EventConfiguration
import com.allevan.event.recipe.EventConfigurationSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nq.DependencyContainer
import nq.Lifetime
import oq.Resolver
import reminders.ConcreteScheduleRemindersService
import reminders.ReminderScheduler
import reminders.RemindersFeature
import rk.registerFeature
import schedule.TimedScheduleItemRepository

/**
 * The event's data: the event database (RoomDatabaseHelper, the DatabaseHolder), the event configuration
 * ("event_config" in the "ConfigurationLocalStorage" storage), the data processor that applies the content's
 * event database, and the event recipe and its override; the schedule reminders (`Event.ScheduleReminders`, the
 * reminder scheduler, which keeps the saved items' reminders queued from the start).
 */
class EventAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        // app.bindings6.StorageBindings kind 0's definition (that file waits for the my-activities automations)
        container.define(DatabaseHolder::class, Lifetime.SINGLETON, Unit) { RoomDatabaseHelper(get(), get("singleThreadScope")) }
        container.define(EventConfigurationSource::class, Lifetime.SINGLETON, Unit) {
            EventConfigurationSource(get("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.IO), EventConfiguration.serializer(), "event_config")
        }
        container.define(EventDataProcessor::class, Lifetime.SINGLETON, Unit) { RoomEventDataProcessor(get(), get()) }
        container.define(EventProcessor::class, Lifetime.PROVIDER, "recipe", EventProcessorBinder())
        container.define(ContextEvent::class, Lifetime.PROVIDER, "recipeOverride", ContextEventBinder())
        container.registerFeature(RemindersFeature.KEY) { DefaultEventBinder()(this, it) }
        container.define(ReminderScheduler::class, Lifetime.SINGLETON, Unit) {
            // WorkManager as its startup initializer gives it (the manifest's InitializationProvider starts it first on a device)
            ConcreteScheduleRemindersService(
                AppInitializer.getInstance(get<Context>()).initializeComponent(WorkManagerInitializer::class.java) as WorkManager, CoroutineScope(Dispatchers.Default), Dispatchers.IO, get(), get(), get(),
                TimedScheduleItemRepository(oq.a_2(DatabaseHolder::class, this, Unit)), oq.a_2(app.core.UserProvider::class, this, Unit), get(), get("MySchedule")
            )
        }
    }

    override fun start(resolver: Resolver) {
        resolver.get<ReminderScheduler>().collectScheduleReminders()
    }
}
