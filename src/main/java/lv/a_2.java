package lv;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's BuiltinSerializersKt under the shrinker's name: c is nullable. */
public class a_2 {
    public static <T> KSerializer<T> c(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
