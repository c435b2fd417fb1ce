package app.util

import app.core.LocalStorage
import storage.Preferences
import storage.preferences

/** The typed values of a local storage (storage.preferences under the name the inbox uses). */
fun openStore(store: LocalStorage): Preferences = preferences(store)
