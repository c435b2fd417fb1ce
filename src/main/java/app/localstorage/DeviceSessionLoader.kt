/*
 * Reads a nullable DeviceSession stored as JSON text under one key and returns null when storage
 * holds nothing or the stored JSON is null; DeviceSessionSaver writes this format.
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
import com.allevan.pelvalia.models.DeviceSession
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class DeviceSessionLoader(
    private val storage: StorageProvider,
    private val key: StorageKey
) : () -> DeviceSession? {

    override fun invoke(): DeviceSession? {
        val value = storage.read(key)

        if (value != null) {
            val decoding = StringDecoding.Companion
            val container = ServiceLocator.current()
            // Json comes from the current container under the Unit qualifier; a container that is
            // not a DefaultContainer makes the cast throw.
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            val decoded = try {
                format.decodeFromString(DeviceSession.serializer().nullable, value)
            } catch (e: SerializationException) {
                (ServiceLocator.current() as DefaultContainer).logger.log(
                    "String decoding of ${decoding.javaClass} went wrong: ${e.message}"
                )
                // Rethrown after logging, so text that does not match the DeviceSession shape
                // fails the call rather than reading as no session.
                throw e
            }
            if (decoded != null) {
                return decoded
            }
        }

        return null
    }
}
