package zr;

/** Kotlin's Reflection under the name its callers use: its factory. */
public final class TypeRefs {
    public static final TypeRefFactory factory = new TypeRefFactory();
}
