package com.allevan.lorroren.textstyle.subsystem

import app.config.ConfigurationStore
import app.core.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/**
 * Adds no behavior of its own; it only fixes ConfigurationStore's type to TextStyleConfiguration.
 */
class TextStyleConfigurationStore(
    store: Store,
    scope: CoroutineScope,
    serializer: KSerializer<TextStyleConfiguration>,
    key: String,
) : ConfigurationStore<TextStyleConfiguration>(store, scope, serializer, key)
