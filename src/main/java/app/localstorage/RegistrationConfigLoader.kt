/*
 * Reads a nullable RegistrationConfiguration stored as JSON text under one key, as
 * RegistrationConfigSaver writes it, and returns null when storage holds nothing or the JSON is
 * null.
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
import com.allevan.pelvalia.account.registration.model.RegistrationConfiguration
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class RegistrationConfigLoader(
    private val storage: StorageProvider,
    private val key: StorageKey
) : () -> RegistrationConfiguration? {

    override fun invoke(): RegistrationConfiguration? {
        val value = storage.read(key)

        if (value != null) {
            val decoding = StringDecoding.Companion
            val container = ServiceLocator.current()
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            // The stored text null decodes to null and falls through to the final return, the same
            // result as a null read.
            val decoded = try {
                format.decodeFromString(RegistrationConfiguration.serializer().nullable, value)
            } catch (e: SerializationException) {
                (ServiceLocator.current() as DefaultContainer).logger.log(
                    "String decoding of ${decoding.javaClass} went wrong: ${e.message}"
                )
                // A shape mismatch is logged through the container's logger and rethrown, so it
                // never becomes a null result.
                throw e
            }
            if (decoded != null) {
                return decoded
            }
        }

        return null
    }
}
