package app.core

import app.storage.StorageKey
import app.storage.StorageProvider

/**
 * A view of the app's store ([service]) whose keys all carry the prefix of its [configuration].
 */
class LocalStorage(val service: StorageProvider, val configuration: Configuration) {

    class Configuration(val keyPrefix: Lazy<String>)

    /** The typed values kept in this storage. */
    val preferences: storage.Preferences get() = storage.Preferences(this)

    operator fun set(key: StorageKey, value: String) {
        service.write(StorageKey.scoped(key, configuration.keyPrefix.value), value)
    }
}

typealias FragmentIdentity = StorageKey
