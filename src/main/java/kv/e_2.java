/*
 * Exposes kotlinx.serialization's PolymorphicSerializer through DelegatingSerializer; the
 * constructor builds one from the base class and its annotations.
 */
package kv;

import java.lang.annotation.Annotation;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;

/** kotlinx.serialization's PolymorphicSerializer under the shrinker's name. */
public class e_2<T> extends ov.DelegatingSerializer<T> {
    public e_2(KClass<T> baseClass, Annotation[] classAnnotations) {
        super(new PolymorphicSerializer<>(baseClass, classAnnotations));
    }
}
