/*
 * Wraps the library's map serializer built from the key and value serializers;
 * DelegatingSerializer hands every call on to it.
 */
package ov;

import java.util.Map;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's LinkedHashMapSerializer under the shrinker's name: MapSerializer(key, value). */
public class m0_2<K, V> extends ov.DelegatingSerializer<Map<K, V>> {
    public m0_2(KSerializer<K> key, KSerializer<V> value) {
        super(BuiltinSerializersKt.MapSerializer(key, value));
    }
}
