package com.allevan.event

import app.bindings6.ContextEventBinder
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

/**
 * The event's data: the event database (RoomDatabaseHelper, the DatabaseHolder), the event configuration
 * ("event_config" in the "ConfigurationLocalStorage" storage), the data processor that applies the content's
 * event database, and the event recipe and its override.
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
    }
}
