package colors.storage

import app.storage.StorageKey
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The colour recipe: [apply] sets the colour configuration of [store] from the recipe's file;
 * [handleFile] writes the stored configuration to a file ([name]).
 */
open class FileStore(val store: ColorsConfigurationStore) {

    open val name: String = NAME

    open fun storageName(): String = name

    /** Stores the colour configuration of [file] (under the store's key) and makes it current. */
    open fun apply(file: File) {
        val configuration = json.decodeFromString(store.serializer, file.readText())
        store.store[StorageKey(store.key)] = Json.encodeToString(store.serializer, configuration)
        store.update()
    }

    /** Writes the stored colour configuration, when there is one, to [file]. */
    open suspend fun handleFile(file: File) {
        val configuration = store.configuration.value ?: return
        withContext(Dispatchers.IO) { file.writeText(Json.encodeToString(store.serializer, configuration)) }
    }

    companion object {
        const val NAME = "colors.json"

        private val json = Json { ignoreUnknownKeys = true }
    }
}
