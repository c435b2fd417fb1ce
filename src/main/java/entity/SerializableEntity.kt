package entity

import kotlinx.serialization.KSerializer

/**
 * A model that hands out its own serializer, so code that holds only the entity can encode and
 * decode it. The companion object names the type in decoding error messages.
 */
interface SerializableEntity<out T> {
    fun serializer(): KSerializer<@UnsafeVariance T>

    companion object
}
