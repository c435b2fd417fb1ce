package mv

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's PrimitiveKind values under the shrinker's names. */
object d_2 {
    @JvmField
    val g_2 = PrimitiveKind.LONG

    @JvmField
    val i_2 = PrimitiveKind.STRING
}

/** kotlinx.serialization's SerialDescriptorsKt under the shrinker's name: a is PrimitiveSerialDescriptor. */
object j_2 {
    @JvmStatic
    fun a(serialName: String, kind: PrimitiveKind): SerialDescriptor = PrimitiveSerialDescriptor(serialName, kind)
}
