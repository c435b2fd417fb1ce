package stores

import storage.LocalStorage
import storage.Preferences

/** The store the typed values of [preferences] are kept in, for a typed view of its own on it. */
fun createStore(preferences: Preferences): LocalStorage = preferences.store
