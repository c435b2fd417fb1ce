package com.allevan.core.services.manager

import app.config.ConfigurationStore
import app.core.LocalStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** The services' configuration, kept in [store] under [key]. */
class ServicesConfigurationStore(
    store: LocalStorage,
    scope: CoroutineScope,
    serializer: KSerializer<ServicesConfiguration>,
    key: String,
) : ConfigurationStore<ServicesConfiguration>(store, scope, serializer, key)
