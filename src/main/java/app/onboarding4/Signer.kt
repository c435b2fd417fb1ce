package app.onboarding4

import session.SessionProvider
import signing.RequestSigner

/** Signs a check-in's project for the attendee API: the HMAC-SHA256 of the project id with the session's JWT, in hex. */
class Signer(private val session: SessionProvider) {
    fun sign(projectId: String): Signature = Signature(RequestSigner().sign(session.jwt.orEmpty(), projectId))

    class Signature(val token: String)
}

/** The deferred check-in's name for the attendee's session, joined to it. */
typealias DeviceSessionManager = SessionProvider
