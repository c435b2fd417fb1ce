/*
 * Maps CustomRemoteState to and from a JSON object. Decoding reads a JsonObject, keeps every key,
 * converts each value through h_2.h and then h0_2.p, and builds the state from h0_2.p applied to
 * the whole map. Encoding writes value.toJsonObject() with the same serializer.
 */
package remotestate.serialization

import com.allevan.core.remotestate.models.CustomRemoteState
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import lr.h0_2
import pv.h_2

/**
 * Serializer for [CustomRemoteState].
 */
class CustomRemoteStateSerializer : KSerializer<CustomRemoteState> {
    override fun deserialize(decoder: Decoder): CustomRemoteState =
        CustomRemoteState(
            h0_2.p(
                decoder.decodeSerializableValue(JsonObject.serializer())
                    .mapValues { (_, value) ->
                        h0_2.p(h_2.h(value))
                    },
            ),
        )

    /**
     * Reusing the JsonObject descriptor keeps the declared shape the same as what both methods
     * read and write.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: CustomRemoteState,
    ) {
        encoder.encodeSerializableValue(JsonObject.serializer(), value.toJsonObject())
    }
}
