package session

import app.core.LocalStorage

/** The registered attendee's session: the JWT the registration stored, sent as "Bearer <jwt>". */
class SessionProvider(val localStorage: LocalStorage) {
    val jwt: String? get() = localStorage.preferences.registration.get()?.authToken

    val authorization: String get() = jwt?.let { "Bearer $it" }.orEmpty()
}

/** The registration assembly's names for the registration's classes, joined to them. */
typealias RegistrationSession = copyroutine.RegistrationSession

typealias RegistrationRecipe = recipe.RegistrationRecipe

typealias RegistrationRecipeOverride = recipe.RegistrationRecipeOverride
