/*
 * Encodes a Badge list to JSON text and stores it under one key for BadgeListLoader to read.
 */
package app.localstorage

import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import com.allevan.pelvalia.badges.data.Badge
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class BadgeListSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (List<Badge>) -> Unit {

    override fun invoke(value: List<Badge>) {
        val container = ServiceLocator.current()
        // Looks up the Json under the "localStorage" qualifier, while BadgeListLoader asks for the
        // Unit one.
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // An empty list is still written, as the text [], so the key stays present.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = ListSerializer(Badge.serializer()),
                value = value
            )
        )
    }
}
