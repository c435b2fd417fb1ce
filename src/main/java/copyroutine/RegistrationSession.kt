package copyroutine

import app.core.LocalStorage
import app.di4.PelvaliaApi
import com.allevan.pelvalia.account.registration.model.RegistrationData
import contentservices.ContentManager

/**
 * The attendee's registration (the registration view model's manager): keeps the registration's
 * answer (the attendee's JWT, its expiry, the attendee) in the local storage, or clears it.
 */
class RegistrationSession(
    val localStorage: LocalStorage,
    val contentManager: ContentManager,
    val pelvaliaApi: PelvaliaApi,
) {
    /** Stores [registrationData]: the attendee is registered from now on. */
    fun store(registrationData: RegistrationData) {
        localStorage.preferences.registration.set(registrationData)
        localStorage.preferences.isRegistered.set(true)
    }

    /** Clears the stored registration: the attendee is no longer registered. */
    fun logout() {
        localStorage.preferences.registration.set(null)
        localStorage.preferences.isRegistered.set(false)
    }
}

/** The registration copy routine's name for the registration recipe's own copy, joined to it. */
typealias CopyRoutine = recipe.RegistrationRecipeOverride
