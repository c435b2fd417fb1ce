package app.core

import android.content.SharedPreferences
import app.storage.StorageKey
import app.storage.StorageProvider

/** The app's store of strings in its "localStoragePrefs" shared preferences. */
class PreferencesStore(private val preferences: SharedPreferences) : StorageProvider {
    override fun read(key: StorageKey): String? = preferences.getString(key.value, null)

    override fun write(key: StorageKey, value: String) {
        preferences.edit().putString(key.value, value).apply()
    }
}
