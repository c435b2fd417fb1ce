/*
 * Restores a PelvaliaState from JSON text under one key and hands back the caller-supplied
 * fallback when storage returns null; PelvaliaStateSaver produces the text.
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
import com.allevan.pelvalia.localstorage.PelvaliaState
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Reads a PelvaliaState stored as JSON under key. A missing key returns fallback instead.
 */
class PelvaliaStateLoader(
    private val storage: StorageProvider,
    private val key: StorageKey,
    private val fallback: PelvaliaState
) : () -> PelvaliaState {

    /**
     * Every null read returns the same fallback reference that was passed in, so changes a caller
     * makes to that object show in later results.
     */
    override fun invoke(): PelvaliaState {
        val value = storage.read(key)

        if (value != null) {
            val decoding = StringDecoding.Companion
            // The container must be a DefaultContainer; otherwise the cast throws before any
            // decoding.
            val container = ServiceLocator.current()
            // This Json is registered with a Unit qualifier, while PelvaliaStateSaver encodes with
            // the "localStorage" one.
            val format = requireInstance(
                (container as DefaultContainer).get(Json::class, Unit, Parameters())
            ) as Json
            // Text that does not fit the PelvaliaState serializer is logged and rethrown, so a
            // corrupt entry fails the load rather than falling back.
            val decoded = try {
                format.decodeFromString(PelvaliaState.serializer(), value)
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

        return fallback
    }
}
