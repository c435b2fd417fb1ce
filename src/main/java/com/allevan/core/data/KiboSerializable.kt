package com.allevan.core.data

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The core's name for a serializable model (entity.SerializableEntity); its companion decodes. */
interface KiboSerializable<out T> : entity.SerializableEntity<T> {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /** Decodes [string] (JSON) with [serializer]. */
        fun <T> decodeFromString(serializer: KSerializer<T>, string: String): T = json.decodeFromString(serializer, string)
    }
}

private val pretty = Json { prettyPrint = true }

/** Writes [value] as JSON (with [serializer]) to the file [path]. */
suspend fun <T> writeToPath(serializer: KSerializer<T>, value: T, path: File) = withContext(Dispatchers.IO) {
    path.parentFile?.mkdirs()
    path.writeText(pretty.encodeToString(serializer, value))
}
