package lr;

import java.util.List;
import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt under the shrinker's name: L is asList, what listOf(vararg) does. */
public class o_2 {
    public static <T> List<T> L(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
