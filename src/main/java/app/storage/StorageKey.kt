package app.storage

/**
 * The key of one entry in local storage.
 */
data class StorageKey(val value: String) {
    companion object {
        /**
         * Puts [prefix] in front of the key, so storages with different prefixes keep apart.
         */
        fun scoped(key: StorageKey, prefix: String): StorageKey = StorageKey(prefix + key.value)
    }
}
