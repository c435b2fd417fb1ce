package zr;

/** Kotlin's ReflectionFactory under the name its callers use, see zr.g0_2. */
public class ReflectionFactory extends g0_2 {
}
