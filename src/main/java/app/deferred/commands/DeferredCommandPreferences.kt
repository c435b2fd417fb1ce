/*
 * Stores the deferred commands' states as one JSON array string in local storage. Each set
 * replaces the whole list, and each get decodes it into a set.
 */
package app.deferred.commands

import app.core.LocalStorage
import app.storage.StorageKey
import com.allevan.core.deferredcommand.DeferredCommandState
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The deferred commands' states, kept in local storage as JSON under "deferred_commands". */
class DeferredCommandPreferences(private val storage: LocalStorage) {
    val states = States()

    inner class States {
        // Reads under KEY scoped with the configuration's current key prefix. When nothing is
        // stored the result is an empty set, and duplicate states collapse into one.
        fun get(): Set<DeferredCommandState> = storage.service
            .read(StorageKey.scoped(KEY, storage.configuration.keyPrefix.value))
            ?.let { Json.decodeFromString(serializer, it).toSet() }
            .orEmpty()

        fun set(states: Collection<DeferredCommandState>) {
            // An empty collection is stored as an empty JSON array; the key is not removed.
            storage[KEY] = Json.encodeToString(serializer, states.toList())
        }
    }

    private companion object {
        val KEY = StorageKey("deferred_commands")
        /**
         * The same list serializer is used in both directions, so the order is kept on write but
         * lost when get turns the list into a set.
         */
        val serializer = ListSerializer(DeferredCommandState.serializer())
    }
}
