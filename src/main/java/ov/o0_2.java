/*
 * Wraps the library's set serializer for the given element serializer; DelegatingSerializer hands
 * each call on to it.
 */
package ov;

import java.util.Set;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's LinkedHashSetSerializer under the shrinker's name: SetSerializer(element). */
public class o0_2<E> extends ov.DelegatingSerializer<Set<E>> {
    public o0_2(KSerializer<E> element) {
        super(BuiltinSerializersKt.SetSerializer(element));
    }
}
