package types;

import kotlin.reflect.KClass;

/** Kotlin's ReflectionFactory under the name its callers use; create is getOrCreateKotlinClass. */
public class TypeFactory extends zr.g0_2 {
    public <T> KClass<T> create(Class<T> javaClass) {
        return b(javaClass);
    }
}
