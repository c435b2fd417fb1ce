package lr;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's MapsKt under the shrinker's name: h is mapOf(pair). */
public class g0_2 {
    public static <K, V> Map<K, V> h(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }
}
