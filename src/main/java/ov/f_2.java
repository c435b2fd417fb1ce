/*
 * Wraps the library's list serializer for the given element serializer, so every list call goes
 * through DelegatingSerializer to it.
 */
package ov;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's ArrayListSerializer under the shrinker's name: ListSerializer(element). */
public class f_2<E> extends ov.DelegatingSerializer<List<E>> {
    public f_2(KSerializer<E> element) {
        super(BuiltinSerializersKt.ListSerializer(element));
    }
}
