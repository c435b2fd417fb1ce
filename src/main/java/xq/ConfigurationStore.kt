package xq

import app.core.LocalStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/**
 * The store of the run configuration: its JSON under "run_config" in local storage, decoded by
 * LoadRunConfigurationBlock with the app's Json codec.
 */
class ConfigurationStore(store: LocalStorage, scope: CoroutineScope) :
    app.config.ConfigurationStore<JsonElement>(store, scope, JsonElement.serializer(), "run_config")
