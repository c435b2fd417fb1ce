package app.config

import app.core.LocalStorage
import app.storage.StorageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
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
    val configuration: MutableStateFlow<T?> = state

    private fun load(): T? = store.service
        .read(StorageKey.scoped(StorageKey(key), store.configuration.keyPrefix.value))
        ?.let { Json.decodeFromString(serializer, it) }

    /** Saves [value] under [key] and makes it the configuration. */
    fun set(value: T) {
        store.service.write(StorageKey.scoped(StorageKey(key), store.configuration.keyPrefix.value), Json.encodeToString(serializer, value))
        state.value = value
    }

    /** Loads the configuration saved under [key] again. */
    fun update() {
        state.value = load()
    }
}
