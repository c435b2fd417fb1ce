package com.allevan.core.recipe

import app.core.LocalStorage
import app.config.ConfigurationStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer

/** The core's configuration ([CoreConfiguration]), kept in [store] under [key]. */
open class CoreConfigHolder<T>(
    store: LocalStorage,
    scope: CoroutineScope,
    serializer: KSerializer<T>,
    key: String,
) : ConfigurationStore<T>(store, scope, serializer, key)
