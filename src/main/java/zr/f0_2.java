package zr;

/** Kotlin's Reflection under the shrinker's name: its factory is a. */
public final class f0_2 {
    public static final g0_2 a = new g0_2();
}
