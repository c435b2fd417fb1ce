package entity

import kotlinx.serialization.KSerializer

/**
 * A model that hands out its own serializer, so code that holds only the entity can encode and
 * decode it. The companion object names the type in decoding error messages.
 */
interface SerializableEntity<out T> {
    fun serializer(): KSerializer<@UnsafeVariance T>

    /** This entity as JSON, by its own serializer (a feature's params, the device linking command's). */
    @Suppress("UNCHECKED_CAST")
    fun toJsonElement(): kotlinx.serialization.json.JsonElement =
        kotlinx.serialization.json.Json.encodeToJsonElement(serializer(), this as T)

    companion object
}
