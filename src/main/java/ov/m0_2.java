package ov;

import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's LinkedHashMapSerializer under the shrinker's name: MapSerializer(key, value). */
public class m0_2<K, V> implements KSerializer<Map<K, V>> {
    public final KSerializer<Map<K, V>> serializer;

    public m0_2(KSerializer<K> key, KSerializer<V> value) {
        this.serializer = BuiltinSerializersKt.MapSerializer(key, value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Map<K, V> value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Map<K, V> deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
