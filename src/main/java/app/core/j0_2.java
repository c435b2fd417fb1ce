package app.core;

import java.util.Arrays;
import java.util.List;

/** The shrinker's name for Kotlin's listOf(vararg). */
public final class j0_2 {
    public static <T> List<T> f(T[] elements) {
        return Arrays.asList(elements);
    }
}
