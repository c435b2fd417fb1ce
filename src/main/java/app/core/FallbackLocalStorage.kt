package app.core

import app.storage.StorageKey
import app.storage.StorageProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Local storage kept in memory only, for when no Context is there to back it with preferences.
 */
class FallbackLocalStorage : StorageProvider {
    private val values = ConcurrentHashMap<StorageKey, String>()

    override fun read(key: StorageKey): String? = values[key]

    override fun write(key: StorageKey, value: String) {
        values[key] = value
    }
}
