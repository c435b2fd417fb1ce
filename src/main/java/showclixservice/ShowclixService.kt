package showclixservice

import com.allevan.ticketing.models.Ticket
import com.allevan.ticketing.providers.showclix.data.ShowclixFetchedTickets
import com.allevan.ticketing.providers.showclix.data.VerifyTokenData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.time.ZonedDateTime

/** The Showclix API's base URL: the system property "showclix.baseUrl", else https://localhost/. */
fun showclixBaseUrl(): String = System.getProperty("showclix.baseUrl") ?: "https://localhost/"

/**
 * The Showclix API as the app calls it (the content's `apiUrl` resolved against [showclixBaseUrl]): the magic link
 * asked for an email, the link's token exchanged for the buyer's access token, the buyer's tickets (void ones left out).
 * An answer other than 2xx throws retrofit's [HttpException] with its code.
 */
class ShowclixService(private val accessToken: () -> String?) {

    private val client = OkHttpClient()
    private val json = Json { ignoreUnknownKeys = true }

    @Serializable
    private data class MagicLinkBody(@SerialName("user_email") val email: String, val link: String)

    @Serializable
    private data class TokenBody(val token: String)

    suspend fun requestMagicLink(apiUrl: String, email: String, link: String) {
        call(apiUrl, "magic-link", MagicLinkBody.serializer(), MagicLinkBody(email, link))
    }

    /** The buyer the link's [token] names, its validation token the session's access token. */
    suspend fun verifyToken(token: String): VerifyTokenData =
        json.decodeFromString(VerifyTokenData.serializer(), call("", "magic-link/verify", TokenBody.serializer(), TokenBody(token)))

    suspend fun fetchTickets(apiUrl: String): List<Ticket> =
        json.decodeFromString(ShowclixFetchedTickets.serializer(), call<Unit>(apiUrl, "tickets", null, null)).tickets
            .filter { !it.void }
            .map { Ticket(it.name, it.id, it.startDate?.let(ZonedDateTime::parse)) }

    /** Checks in the ticket of [code]: false when the API refuses it or can't be reached. */
    suspend fun checkIn(apiUrl: String, code: String): Boolean =
        try { call<Unit>(apiUrl, "checkin/$code", null, null, post = true); true } catch (e: CancellationException) { throw e } catch (e: Exception) { false }

    private suspend fun <T> call(apiUrl: String, path: String, serializer: KSerializer<T>?, body: T?, post: Boolean = serializer != null): String =
        withContext(Dispatchers.IO) {
            val url = showclixBaseUrl().toHttpUrl().resolve(apiUrl)!!.resolve(path)!!
            val request = Request.Builder().url(url).apply {
                accessToken()?.let { header("Authorization", "Bearer $it") }
                if (post) post((if (serializer != null) json.encodeToString(serializer, body!!) else "{}").toRequestBody("application/json".toMediaType()))
            }.build()
            client.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                if (!response.isSuccessful) throw HttpException(Response.error<Any>(response.code, text.toResponseBody()))
                text
            }
        }
}
