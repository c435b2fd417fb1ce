package network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** The HTTP client of the OTA manager (OkHttp): [get] gives the body of a successful GET, else null. */
open class NetworkClient(private val client: OkHttpClient = OkHttpClient()) {

    suspend fun get(url: String): ByteArray? = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.bytes() else null
        }
    }
}
