package com.allevan.lorroren.topbar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/** A feature's top bar parameters, kept as given (JSON): nothing reads them yet. */
@Serializable(with = TopBarDataSerializer::class)
data class TopBarData(val json: JsonElement)

/** Reads and writes a [TopBarData] as its JSON. */
object TopBarDataSerializer : KSerializer<TopBarData> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): TopBarData = TopBarData(decoder.decodeSerializableValue(JsonElement.serializer()))

    override fun serialize(encoder: Encoder, value: TopBarData) = encoder.encodeSerializableValue(JsonElement.serializer(), value.json)
}
