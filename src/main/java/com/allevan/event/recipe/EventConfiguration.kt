package com.allevan.event.recipe

import app.config.ConfigurationStore
import app.core.Store
import entity.SerializableEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The content's event configuration (the event recipe's event.json): the schedule reminders' lead times; its feature info
 * names the automations to run.
 */
@Serializable
class EventConfiguration(val reminders: Reminders? = null, val eventFeatureInfo: EventFeatureInfo? = null) : SerializableEntity<EventConfiguration> {
    override fun serializer(): KSerializer<EventConfiguration> = Companion.serializer()

    /** The lead times a reminder can be set to. */
    @Serializable
    class Reminders(val timeIntervals: List<NotificationReminder> = emptyList())

    /** A lead time in minutes before an item's start, and its message's text key (a format with the item's title). */
    @Serializable
    class NotificationReminder(val minutes: Int, val message: String? = null)
}

/** The event's features' settings: [automations], the keys of the automations that run (`automations.registerAutomation`). */
@Serializable
class EventFeatureInfo(val automations: List<String>? = null)

/** The event configuration, kept as JSON under its key ("event_config") in the configuration storage. */
class EventConfigurationSource(
    store: Store,
    scope: CoroutineScope,
    serializer: KSerializer<EventConfiguration>,
    key: String,
) : ConfigurationStore<EventConfiguration>(store, scope, serializer, key) {
    val configurations: StateFlow<EventConfiguration?> get() = configuration
}

typealias EventConfigurationHolder = EventConfigurationSource
