package api

import app.di4.PelvaliaApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import session.SessionProvider

/** The attendee API's base URL: the system property "pelvalia.baseUrl", else https://localhost/. */
internal fun pelvaliaBaseUrl(): String = System.getProperty("pelvalia.baseUrl") ?: "https://localhost/"

/** PelvaliaAssembly's definition of the attendee API (kind 0): Retrofit at [pelvaliaBaseUrl]. */
class ThuziApiFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(scope: kq.LogSink, parameters: mq.Parameters): Any? =
        Retrofit.Builder()
            .baseUrl(pelvaliaBaseUrl())
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(PelvaliaApi::class.java)
}

/** PelvaliaAssembly's definition of the attendee's session (kind 0), on the local storage. */
class SessionProviderFactory(val kind: Int) : (kq.LogSink, mq.Parameters) -> Any? {
    override fun invoke(scope: kq.LogSink, parameters: mq.Parameters): Any? = SessionProvider(scope.get())
}
