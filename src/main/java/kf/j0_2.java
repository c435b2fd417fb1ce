package kf;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under the shrinker's names: k lastIndex, s throwIndexOverflow. */
public class j0_2 {
    public static int k(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void s() {
        CollectionsKt.throwIndexOverflow();
    }
}
