/*
 * Reads a Boolean stored as JSON text under one key, in the form ValueSaver writes, and returns
 * false when storage holds nothing there.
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
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class ObjectLoader(
    private val storage: StorageProvider,
    private val key: StorageKey
) : () -> Boolean {

    override fun invoke(): Boolean {
        // A null read yields false, so callers cannot tell a null read from a stored false.
        val value = storage.read(key)

        if (value != null) {
            val decoding = StringDecoding.Companion
            val container = ServiceLocator.current()
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            val decoded = try {
                // The stored text true decodes to true; text that does not parse as a Boolean is
                // logged and rethrown instead of becoming false.
                format.decodeFromString(Boolean.serializer(), value)
            } catch (e: SerializationException) {
                (ServiceLocator.current() as DefaultContainer).logger.log(
                    "String decoding of ${decoding.javaClass} went wrong: ${e.message}"
                )
                throw e
            }
            if (decoded != null) {
                return decoded
            }
        }

        return false
    }
}
