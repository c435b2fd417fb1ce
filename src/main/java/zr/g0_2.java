/*
 * Maps a Java class to its Kotlin KClass: the generic b and the untyped override both return
 * whatever Kotlin's Reflection.getOrCreateKotlinClass gives for it.
 */
package zr;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/** Kotlin's ReflectionFactory under the shrinker's name; b is getOrCreateKotlinClass. */
public class g0_2 extends ReflectionFactory {
    public <T> KClass<T> b(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    @Override
    public KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
