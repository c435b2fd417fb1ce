package runtime;

import kotlin.reflect.KClass;

/** Kotlin's ReflectionFactory under the name its callers use, see zr.g0_2; classOf is getOrCreateKotlinClass. */
public class ReflectionFactory extends zr.g0_2 {
    public <T> KClass<T> classOf(Class<T> javaClass) {
        return b(javaClass);
    }
}
