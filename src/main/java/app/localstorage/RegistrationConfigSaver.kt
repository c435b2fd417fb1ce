/*
 * Writes a nullable RegistrationConfiguration under one key as JSON for RegistrationConfigLoader.
 */
package app.localstorage

import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import com.allevan.pelvalia.account.registration.model.RegistrationConfiguration
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class RegistrationConfigSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (RegistrationConfiguration?) -> Unit {

    override fun invoke(value: RegistrationConfiguration?) {
        val container = ServiceLocator.current()
        // Resolves Json afresh from the current container under the "localStorage" qualifier,
        // while the loader asks for the Unit one.
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // Null is stored as the text null, which keeps the key present; encoding errors are not
        // caught.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = RegistrationConfiguration.serializer().nullable,
                value = value
            )
        )
    }
}
