/*
 * Wraps the library's serializer for a singleton object, so it can be passed wherever a
 * DelegatingSerializer is expected.
 */
package ov;

import java.lang.annotation.Annotation;
import kotlinx.serialization.internal.ObjectSerializer;

/** kotlinx.serialization's ObjectSerializer under the shrinker's name. */
public class d1_2<T> extends ov.DelegatingSerializer<T> {
    public d1_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        super(new ObjectSerializer<>(serialName, objectInstance, classAnnotations));
    }
}
