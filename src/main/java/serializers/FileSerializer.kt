package serializers

import java.io.File

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mv.d_2
import mv.j_2

internal object FileSerializer : KSerializer<File> {
    override val descriptor: SerialDescriptor = j_2.a("FileSerializer", d_2.i_2)

    /**
     * Only the path string is stored, so a relative path stays relative after decoding.
     */
    override fun deserialize(decoder: Decoder): File = File(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: File) = encoder.encodeString(value.path)
}
