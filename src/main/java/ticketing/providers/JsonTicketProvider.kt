/*
 * Decodes a provider's JSON element into its data and stores the result on the provider.
 */
package ticketing.providers

import com.allevan.ticketing.providers.showclix.ShowclixProvider
import container.ServiceContainer
import entity.SerializableEntity
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import locator.LogProvider
import logging.log

abstract class JsonTicketProvider<T>(
) : TicketProvider()
        where T : SerializableEntity<T> {
    abstract var data: T

    /**
     * A null element throws MissingElementException. Otherwise the element is decoded as
     * ShowclixProvider.Data, using the Json instance from the service container.
     */
    override fun parseElement(element: JsonElement?) {
        when (val data = element) {
            null -> throw ProviderException.MissingElementException(null)
            else -> {
                val json = (LogProvider.serviceLocator() as ServiceContainer).get<Json>()
                val decoded = try {
                    // If decoding throws a SerializationException, its message is logged and the
                    // same exception is rethrown. Callers therefore receive the serialization
                    // error itself rather than a ProviderException.
                    json.decodeFromJsonElement(ShowclixProvider.Data.serializer(), data)
                } catch (cause: SerializationException) {
                    (LogProvider.serviceLocator() as ServiceContainer).logger.log(
                        "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${cause.message}"
                    )
                    throw cause
                }
                // Only the Showclix provider is backed by this decoder
                (this as ShowclixProvider).data = decoded
            }
        }
    }
}
