package serializers;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx.serialization's LongSerializer under the name its callers use. */
public class LongSerializer {
    public static final KSerializer<Long> INSTANCE = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);
}
