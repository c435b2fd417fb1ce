/*
 * Serializes a PelvaliaState and overwrites the JSON text stored under one key.
 */
package app.localstorage

import app.di.DefaultContainer
import app.locator.ServiceLocator
import app.parameters.Parameters
import app.resolution.requireInstance
import app.storage.StorageKey
import app.storage.StorageProvider
import com.allevan.pelvalia.localstorage.PelvaliaState
import kotlinx.serialization.json.Json

/**
 * Writes a PelvaliaState as JSON text under key for PelvaliaStateLoader to read back.
 */
class PelvaliaStateSaver(
    private val storage: StorageProvider,
    private val key: StorageKey
) : (PelvaliaState) -> Unit {

    override fun invoke(value: PelvaliaState) {
        val container = ServiceLocator.current()
        // Looked up from the current container on each call; a container that is not a
        // DefaultContainer makes the cast throw before anything is written.
        val format = requireInstance(
            (container as DefaultContainer).get(Json::class, "localStorage", Parameters())
        ) as Json
        // Encoding failures propagate uncaught.
        storage.write(
            key = key, value = format.encodeToString(
                serializer = PelvaliaState.serializer(),
                value = value
            )
        )
    }
}
