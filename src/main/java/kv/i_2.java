/*
 * Exposes kotlinx.serialization's SealedClassSerializer through DelegatingSerializer, built
 * entirely from the constructor's arguments.
 */
package kv;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's SealedClassSerializer under the shrinker's name. */
public class i_2<T> extends ov.DelegatingSerializer<T> {
    /**
     * subclasses and subclassSerializers pair up by index, so both arrays need the same length and
     * order.
     */
    public i_2(String serialName, KClass<T> baseClass, KClass<? extends T>[] subclasses, KSerializer<? extends T>[] subclassSerializers, Annotation[] classAnnotations) {
        super(new SealedClassSerializer<>(serialName, baseClass, subclasses, subclassSerializers, classAnnotations));
    }
}
