package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(vararg) under the name its callers use. */
public class Lists {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
