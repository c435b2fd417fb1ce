package zr;

import kotlin.reflect.KClass;

/** Kotlin's ReflectionFactory under the name its callers use; of is getOrCreateKotlinClass. */
public class TypeRefFactory extends g0_2 {
    public <T> KClass<T> of(Class<T> javaClass) {
        return b(javaClass);
    }
}
