package internal;

/** Kotlin's Reflection under the name its callers use: its factory. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();
}
