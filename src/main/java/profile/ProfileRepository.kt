package profile

import app.di4.PelvaliaApi
import kotlinx.serialization.Serializable
import session.SessionProvider

/** The registered attendee's profile, as the attendee API answers it. */
@Serializable
data class Profile(
    val attendeeId: String,
    val firstName: String,
    val lastName: String? = null,
    val email: String,
)

/** The registered attendee's profile, read from the attendee API with the session's JWT. */
class ProfileRepository(private val api: PelvaliaApi, private val session: SessionProvider) {
    suspend fun profile(): Profile = api.profile(session.authorization)
}
