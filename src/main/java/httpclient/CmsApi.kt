package httpclient

import com.allevan.core.content.archive.VersionConfiguration
import com.allevan.core.remotestate.models.CustomRemoteState
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import xf.StateApi

/** The app's name for the CMS's API client maker, joined to it. */
typealias APIProvider = qq.InstanceFactory

/** The CMS's calls over HTTP at [baseUrl]; each throws IOException unless the CMS answers 2xx. */
class CmsApi(private val baseUrl: String, private val json: Json = Json) : StateApi {

    /** POST state/<project>: the user's state as a JSON object ({tag: {key: value}}). */
    override fun send(project: String, state: CustomRemoteState) {
        val connection = open("state/$project")
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(json.encodeToString(CustomRemoteState.serializer(), state).toByteArray()) }
            check(connection)
        } finally {
            connection.disconnect()
        }
    }

    /** GET content/<project>/draft: the project's draft version ({"version": .., "schema": ..}). */
    fun draftVersion(project: String): VersionConfiguration {
        val connection = open("content/$project/draft")
        try {
            check(connection)
            return json.decodeFromString(VersionConfiguration.serializer(), connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }

    /** GET content/<project>/<version>: hands the archive and its secret ("Content-Secret") to [read]. */
    fun <T> archive(project: String, version: Int, read: (InputStream, String) -> T): T {
        val connection = open("content/$project/$version")
        try {
            check(connection)
            val secret = connection.getHeaderField("Content-Secret") ?: throw IOException("No secret for $project $version")
            return connection.inputStream.use { read(it, secret) }
        } finally {
            connection.disconnect()
        }
    }

    private fun open(path: String) = URL(baseUrl.removeSuffix("/") + "/" + path).openConnection() as HttpURLConnection

    private fun check(connection: HttpURLConnection) {
        if (connection.responseCode !in 200..299) {
            throw IOException("${connection.requestMethod} ${connection.url} answered ${connection.responseCode}")
        }
    }
}
