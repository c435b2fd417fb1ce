package contentservices

import com.allevan.core.content.archive.DallaRen
import contentstorage.ContentStorage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The content backend's base URL: the system property "content.baseUrl", else https://localhost/. */
internal fun contentBaseUrl(): String = System.getProperty("content.baseUrl") ?: "https://localhost/"

/** Opens GET [path] on the content backend; throws IOException unless it answers 200. */
internal fun openContentUrl(path: String): HttpURLConnection {
    val connection = URL(contentBaseUrl().removeSuffix("/") + "/" + path).openConnection() as HttpURLConnection
    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
        connection.disconnect()
        throw IOException("GET ${connection.url} answered ${connection.responseCode}")
    }
    return connection
}

/** Downloads a project's content archive from the backend into the content storage. */
class ContentFetcher {

    private val storage: ContentStorage by lazy { LogProvider.require().get<ContentStorage>() }

    /** GET content/<project>/<version>: the archive, its secret in the "Content-Secret" header. */
    suspend fun fetch(project: String, version: Int): DallaRen = withContext(Dispatchers.IO) {
        val connection = openContentUrl("content/$project/$version")
        try {
            val secret = connection.getHeaderField("Content-Secret") ?: throw IOException("No secret for $project $version")
            connection.inputStream.use { storage.store(project, version, it, secret) }
        } finally {
            connection.disconnect()
        }
    }
}
