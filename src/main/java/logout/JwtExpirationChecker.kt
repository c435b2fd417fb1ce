package logout

import app.core.LocalStorage
import java.time.Instant
import java.time.OffsetDateTime
import manager.ThuziRegistrationManager
import rootview.RootLayoutManager

/**
 * The registration's JWT expiry check: the stored registration's token expires on its
 * `authTokenExpiresOn` (ISO-8601); an expired session is logged out and the root view shown again.
 */
class JwtExpirationChecker(
    val registrationManager: ThuziRegistrationManager,
    val localStorage: LocalStorage,
    val onboardingCoordinator: RootLayoutManager,
) {
    /** Whether a stored token has expired at [now]; false while none is stored. */
    fun isExpired(now: Instant = Instant.now()): Boolean {
        val expiresOn = localStorage.preferences.registration.get()?.authTokenExpiresOn ?: return false
        return !OffsetDateTime.parse(expiresOn).toInstant().isAfter(now)
    }

    /** Logs out an expired session and shows the root view again; true when it did. */
    suspend fun check(): Boolean {
        if (!isExpired()) return false
        registrationManager.logout()
        onboardingCoordinator.redirect()
        return true
    }
}

/** The check bound as the registration's JwtExpirationChecker: runs [jwtExpirationChecker]'s. */
class LogoutJwtChecker(val jwtExpirationChecker: JwtExpirationChecker) {
    suspend fun check(): Boolean = jwtExpirationChecker.check()
}
