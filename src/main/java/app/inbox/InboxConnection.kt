package app.inbox

import api.NotificationsApi
import app.secrets.SecretsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import signing.RequestSigner

/**
 * The inbox backend's client side. Its base URL is the system property "inbox.baseUrl"
 * (https://localhost/ by default); there is no inbox backend here.
 */
class InboxConnection(secrets: SecretsHolder) {
    val inboxNotificationsRepository: InboxNotificationsRepository = ConcreteInboxNotificationsRepository(
        Retrofit.Builder()
            .baseUrl(System.getProperty("inbox.baseUrl") ?: "https://localhost/")
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(NotificationsApi::class.java),
        secrets,
        RequestSigner(),
        Dispatchers.IO,
    )
}
