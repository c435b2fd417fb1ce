/*
 * Encodes a nullable String as JSON text and writes it under one key for StateLoader.
 */
package app.localstorage

import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class StateSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        val container = ServiceLocator.current()
        // Uses the "localStorage" Json from the current container, which must be a
        // DefaultContainer for the cast to succeed.
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // Null is written as the text null rather than clearing the key.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = String.serializer().nullable,
                value = value
            )
        )
    }
}
