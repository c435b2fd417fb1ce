package appcore

import app.core.LocalStorage

/** What the account provider reads the account from: the registration kept in the local storage ([store]). */
class AppComponent(val localStorage: LocalStorage) {
    val store: storage.StoredValue<com.allevan.pelvalia.account.registration.model.RegistrationData?> get() = localStorage.preferences.registration
}
