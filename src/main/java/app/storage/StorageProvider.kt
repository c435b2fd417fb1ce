package app.storage

/**
 * The app's key-value store of strings; values stored as JSON text by its users.
 */
interface StorageProvider {
    fun read(key: StorageKey): String?

    fun write(key: StorageKey, value: String)
}
