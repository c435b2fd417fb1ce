package kv;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's PolymorphicSerializer under the shrinker's name. */
public class e_2<T> implements KSerializer<T> {
    public final KSerializer<T> serializer;

    public e_2(KClass<T> baseClass, Annotation[] classAnnotations) {
        this.serializer = new PolymorphicSerializer<>(baseClass, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
