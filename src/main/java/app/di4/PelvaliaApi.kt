package app.di4

import retrofit2.http.GET
import retrofit2.http.Header

/** The Pelvalia attendee API (Retrofit), at the setting "pelvalia.baseUrl": each call carries the attendee's JWT ("Bearer <jwt>"). */
interface PelvaliaApi {
    /** The registered attendee's profile. */
    @GET("attendees/me")
    suspend fun profile(@Header("Authorization") authorization: String): profile.Profile

    /** The registered attendee's virtual access cards. */
    @GET("attendees/me/cards")
    suspend fun virtualAccessCards(@Header("Authorization") authorization: String): List<com.allevan.pelvalia.services.attendee.VirtualAccessCard>

    /** Deletes the registered attendee's account (the account deletion's API URL; the request a PelvaliaRequest.AccountDeletion). */
    @retrofit2.http.HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteAccount(
        @retrofit2.http.Url url: String,
        @Header("Authorization") authorization: String,
        @retrofit2.http.Body request: kotlinx.serialization.json.JsonElement,
    ): retrofit2.Response<Unit>

    /** The registered attendee's badges, earned or not. */
    @GET("attendees/me/badges")
    suspend fun badges(@Header("Authorization") authorization: String): List<com.allevan.pelvalia.badges.data.Badge>

    /** A check-in (ElveTix): a POST to [path], relative to the API's address. */
    @retrofit2.http.POST
    suspend fun request(@retrofit2.http.Url path: String, @Header("Authorization") authorization: String)
}
