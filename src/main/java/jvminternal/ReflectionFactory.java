package jvminternal;

/** Kotlin's ReflectionFactory under the name its callers use, see zr.g0_2. */
public class ReflectionFactory extends zr.g0_2 {
}
