/*
 * Asks the backend for a project's newest content version with a GET on the IO dispatcher, decodes
 * the body into a VersionConfiguration, then disconnects.
 */
package contentservices

import com.allevan.core.content.archive.VersionConfiguration
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Asks the content backend for a project's newest content version. */
class ContentVersionChecker {

    private val json: Json by lazy { LogProvider.require().get<Json>() }

    /** GET content/<project>/version: {"version": .., "schema": ..}. */
    suspend fun latest(project: String): VersionConfiguration = withContext(Dispatchers.IO) {
        // A non-200 answer throws IOException here, before the try, after openContentUrl has
        // disconnected.
        val connection = openContentUrl("content/$project/version")
        try {
            json.decodeFromString(VersionConfiguration.serializer(), connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}
