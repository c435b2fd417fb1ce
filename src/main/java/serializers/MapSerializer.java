package serializers;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's MapSerializer under the name its callers use, see ov.m0_2. */
public class MapSerializer<K, V> extends ov.m0_2<K, V> {
    public MapSerializer(KSerializer<K> key, KSerializer<V> value) {
        super(key, value);
    }
}
