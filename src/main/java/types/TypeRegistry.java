package types;

/** Kotlin's Reflection under the name its callers use: its factory. */
public final class TypeRegistry {
    public static final TypeFactory factory = new TypeFactory();
}
