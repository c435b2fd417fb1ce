/*
 * Reads a nullable String saved as JSON under one key by NullableStateSaver, and gives null when
 * storage returns null or holds a JSON null.
 */
package app.localstorage

import entity.SerializableEntity as StringDecoding
import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.logging.log
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class NullableStateLoader(
    private val storage: StorageProvider,
    private val key: StorageKey
) : () -> String? {

    override fun invoke(): String? {
        val value = storage.read(key)

        if (value != null) {
            val decoding = StringDecoding.Companion
            val container = ServiceLocator.current()
            // Each call resolves Json afresh from the current container under the Unit qualifier.
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            // The quoted text "x" decodes to x and the text null to null; anything that is not a
            // JSON string or null is logged and rethrown.
            val decoded = try {
                format.decodeFromString(String.serializer().nullable, value)
            } catch (e: SerializationException) {
                (ServiceLocator.current() as DefaultContainer).logger.log(
                    "String decoding of ${decoding.javaClass} went wrong: ${e.message}"
                )
                throw e
            }
            // A decoded JSON null skips this return and ends at the same null as a null read.
            if (decoded != null) {
                return decoded
            }
        }

        return null
    }
}
