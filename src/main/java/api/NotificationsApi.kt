package api

import com.allevan.lorroren.inbox.Notifications
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/** The inbox backend (Retrofit): one feed's notifications, the request signed. */
interface NotificationsApi {
    @GET("inbox/{feedId}")
    suspend fun fetchInboxNotifications(@Path("feedId") feedId: String, @Header("Signature") signature: String): Notifications?
}
