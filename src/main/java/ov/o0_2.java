package ov;

import java.util.Set;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's LinkedHashSetSerializer under the shrinker's name: SetSerializer(element). */
public class o0_2<E> implements KSerializer<Set<E>> {
    public final KSerializer<Set<E>> serializer;

    public o0_2(KSerializer<E> element) {
        this.serializer = BuiltinSerializersKt.SetSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Set<E> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Set<E> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
