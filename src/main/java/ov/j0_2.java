package ov;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's IntSerializer under the shrinker's name: a is its instance. */
public class j0_2 {
    public static final KSerializer<Integer> a = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
}
