/*
 * Converts a Color to and from a JSON object whose "light" entry is required and whose "dark"
 * entry may be missing. Reading decodes the whole object, takes each entry's string content,
 * converts it with f0_2.e and builds the Color from the two results. Writing turns each color int
 * into a "#" string of red, green, blue and alpha hex bytes.
 */
package color

import com.allevan.lorroren.color.Color
import e2.f0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Serializer for the [Color] class. It is written as a JSON object with a required
 * `"light"` color and an optional `"dark"` color, each as a `#RRGGBBAA` string.
 */
object ColorSerializer : KSerializer<Color> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Color {
        // Decoding into JsonObject works only with a JSON decoder.
        val value = decoder.decodeSerializableValue(JsonObject.serializer())
        val lightColor =
            value["light"]?.let { pv.h_2.i(it).content }?.let { f0_2.e(it) }!!
        val darkColor =
            value["dark"]?.let { pv.h_2.i(it).content }?.let { f0_2.e(it) }
        return Color(lightColor, darkColor)
    }

    override fun serialize(encoder: Encoder, value: Color) {
        val map = mutableMapOf<String, JsonElement>()
        // For 0x80FF0000 this writes "#FF000080", with alpha last.
        map["light"] = JsonPrimitive(value.light.toArgbHex())
        // "dark" is written only when present.
        value.dark?.let { map["dark"] = JsonPrimitive(it.toArgbHex()) }
        val obj = JsonObject(map)
        encoder.encodeSerializableValue(JsonObject.serializer(), obj)
    }

    /**
     * Pads to two uppercase digits, so 10 becomes "0A".
     */
    private fun Int.toHexByte(): String = String.format("%02X", this)

    private fun Int.toArgbHex(): String = "#" +
        android.graphics.Color.red(this).toHexByte() +
        android.graphics.Color.green(this).toHexByte() +
        android.graphics.Color.blue(this).toHexByte() +
        android.graphics.Color.alpha(this).toHexByte()
}
