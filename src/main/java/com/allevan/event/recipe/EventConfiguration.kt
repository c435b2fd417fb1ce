package com.allevan.event.recipe

import app.config.ConfigurationStore
import app.core.Store
import entity.SerializableEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The content's event configuration (the event recipe's event.json); nothing in the build reads a member of it yet. */
@Serializable
class EventConfiguration : SerializableEntity<EventConfiguration> {
    override fun serializer(): KSerializer<EventConfiguration> = Companion.serializer()
}

/** The event configuration, kept as JSON under its key ("event_config") in the configuration storage. */
class EventConfigurationSource(
    store: Store,
    scope: CoroutineScope,
    serializer: KSerializer<EventConfiguration>,
    key: String,
) : ConfigurationStore<EventConfiguration>(store, scope, serializer, key)

typealias EventConfigurationHolder = EventConfigurationSource
