package lr;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the shrinker's names: O first, Q firstOrNull, W last, R getOrNull, K drop. */
public class w_2 {
    public static <T> T O(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T Q(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T W(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T R(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> K(Iterable<? extends T> iterable, int count) {
        return (List<T>) CollectionsKt.drop(iterable, count);
    }
}
