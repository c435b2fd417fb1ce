/*
 * Writes a Boolean under one key as the JSON text true or false, the form ObjectLoader reads.
 */
package app.localstorage

import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ValueSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        val container = ServiceLocator.current()
        // Resolved on each call from the current container under the "localStorage" qualifier.
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // Encoding a Boolean yields plain true or false with no quotes.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = Boolean.serializer(),
                value = value
            )
        )
    }
}
