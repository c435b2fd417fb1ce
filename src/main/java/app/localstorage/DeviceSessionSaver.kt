/*
 * Encodes a nullable DeviceSession as JSON and writes the text under one key for
 * DeviceSessionLoader.
 */
package app.localstorage

import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import com.allevan.pelvalia.models.DeviceSession
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class DeviceSessionSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (DeviceSession?) -> Unit {

    override fun invoke(value: DeviceSession?) {
        val container = ServiceLocator.current()
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // A null session is stored as the text null, which the loader decodes back to null;
        // encoding errors are not caught here and reach the caller.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = DeviceSession.serializer().nullable,
                value = value
            )
        )
    }
}
