package ov;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's ArrayListSerializer under the shrinker's name: ListSerializer(element). */
public class f_2<E> implements KSerializer<List<E>> {
    public final KSerializer<List<E>> serializer;

    public f_2(KSerializer<E> element) {
        this.serializer = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<E> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public List<E> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
