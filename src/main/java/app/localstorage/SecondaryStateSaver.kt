/*
 * Stores a nullable String under one key as JSON text, in the same form that the String loaders in
 * this package decode.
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

class SecondaryStateSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        val container = ServiceLocator.current()
        // Json comes from the current container under the "localStorage" qualifier on every call.
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // The value s is written as "s", and null as the text null.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = String.serializer().nullable,
                value = value
            )
        )
    }
}
