/*
 * Opens the plain localStoragePrefs preferences. If the encrypted preferences of the same name
 * still hold entries, it copies them across and then empties the encrypted store. Any exception
 * along the way is logged, and the plain preferences are returned anyway.
 */
package com.allevan.core.localstorage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import container.DefaultContainer
import locator.ServiceLocator
import logging.Logger
import parameters.Parameters
import resolving.requireInstance

internal class LocalStoragePreferencesMigration(private val context: Context) {

    fun localStorageSharedPreferences(): SharedPreferences {
        val regularPrefs = context.getSharedPreferences("localStoragePrefs", Context.MODE_PRIVATE)

        try {
            // if we can't init the old encrypted shared preferences, we won't try to migrate them.
            val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            val oldCryptoPrefs = EncryptedSharedPreferences.create(
                context,
                "localStoragePrefs",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            // An empty encrypted store means there is nothing to move, so both branches hand back
            // the plain preferences.
            if (oldCryptoPrefs.all.isNotEmpty()) {
                // edit applies its changes only after the block finishes. If the copier throws on
                // an unsupported value, nothing is written, and the clear below is never reached.
                regularPrefs.edit {
                    val preferenceEditorCopier = PreferenceEditorCopier(this)
                    oldCryptoPrefs.all.forEach { (key, value) -> preferenceEditorCopier.copy(key, value) }
                }
                // Clearing comes after the copy, so the old values are dropped only once they also
                // exist in the plain store.
                oldCryptoPrefs.edit {
                    clear()
                }
                return regularPrefs
            } else {
                return regularPrefs
            }
        } catch (e: Exception) {
            val logger = requireInstance(
                (ServiceLocator.container() as DefaultContainer).get(Logger::class, Unit, Parameters())
            ) as Logger
            logger.e("Error migrating encrypted shared preferences.", e)
            return regularPrefs
        }
    }
}
