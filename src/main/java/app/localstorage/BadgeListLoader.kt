/*
 * Reads a Badge list stored as JSON text under one key, as BadgeListSaver writes it, and falls
 * back to an empty list when storage returns null.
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
import com.allevan.pelvalia.badges.data.Badge
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class BadgeListLoader(
    private val storage: StorageProvider,
    private val key: StorageKey
) : () -> List<Badge> {

    override fun invoke(): List<Badge> {
        val value = storage.read(key)

        // A null read skips the lookup and the decoding, so callers never get null.
        if (value != null) {
            val decoding = StringDecoding.Companion
            // The current container must be a DefaultContainer, or this cast throws.
            val container = ServiceLocator.current()
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            // Text that is not a JSON array of badges is logged and rethrown rather than turned
            // into an empty list.
            val decoded = try {
                format.decodeFromString(
                    ListSerializer(Badge.serializer()), value
                )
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

        return emptyList()
    }
}
