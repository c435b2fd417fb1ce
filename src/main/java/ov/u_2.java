package ov;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's DoubleSerializer under the shrinker's name: a is its instance. */
public class u_2 {
    public static final KSerializer<Double> a = BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE);
}
