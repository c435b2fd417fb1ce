/*
 * Reads a nullable String stored as JSON text under one key and returns null when storage holds
 * nothing or the stored JSON is null; DefaultStateSaver writes this format.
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

class DefaultStateLoader(
    private val storage: StorageProvider,
    private val key: StorageKey
) : () -> String? {

    override fun invoke(): String? {
        val value = storage.read(key)

        if (value != null) {
            val decoding = StringDecoding.Companion
            val container = ServiceLocator.current()
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            // The value is kept as a JSON string, so the text "abc" with its quotes decodes to
            // abc, and the text null decodes to null.
            val decoded = try {
                format.decodeFromString(String.serializer().nullable, value)
            } catch (e: SerializationException) {
                (ServiceLocator.current() as DefaultContainer).logger.log(
                    "String decoding of ${decoding.javaClass} went wrong: ${e.message}"
                )
                // A SerializationException, such as for bare unquoted text, is logged with the
                // StringDecoding companion's class name and then rethrown, so a bad entry fails
                // the call instead of reading as null.
                throw e
            }
            if (decoded != null) {
                return decoded
            }
        }

        return null
    }
}
