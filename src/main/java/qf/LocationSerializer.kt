/*
 * Converts an Android Location to and from a two-field object, routing both directions through one
 * private serializable class.
 */
package qf

import android.location.Location
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A Location as its coordinates: {"latitude": ..., "longitude": ...}. */
object LocationSerializer : KSerializer<Location> {

    @Serializable
    private class Coordinates(val latitude: Double, val longitude: Double)

    /**
     * Reusing that class's descriptor keeps the declared shape identical to what serialize writes.
     */
    override val descriptor: SerialDescriptor = Coordinates.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Location) =
        encoder.encodeSerializableValue(Coordinates.serializer(), Coordinates(value.latitude, value.longitude))

    override fun deserialize(decoder: Decoder): Location {
        val coordinates = decoder.decodeSerializableValue(Coordinates.serializer())
        // Only latitude and longitude survive a round trip; the provider is empty and every other
        // field keeps Location's defaults.
        return Location("").apply {
            latitude = coordinates.latitude
            longitude = coordinates.longitude
        }
    }
}
