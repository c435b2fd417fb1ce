package app.config

import app.core.LocalStorage
import app.storage.StorageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A configuration kept in [store] as JSON under [key]; [configuration] holds the last one loaded,
 * null while none is saved.
 */
open class ConfigurationStore<T>(
    val store: LocalStorage,
    val scope: CoroutineScope,
    val serializer: KSerializer<T>,
    val key: String,
) {
    private val state = MutableStateFlow(load())

    @JvmField
    val configuration: StateFlow<T?> = state

    private fun load(): T? = store.service
        .read(StorageKey.scoped(StorageKey(key), store.configuration.keyPrefix.value))
        ?.let { Json.decodeFromString(serializer, it) }

    /** Loads the configuration saved under [key] again. */
    fun update() {
        state.value = load()
    }
}
