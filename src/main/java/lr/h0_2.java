package lr;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's MapsKt under the shrinker's name: p is toMutableMap, a LinkedHashMap copy. */
public class h0_2 {
    public static <K, V> LinkedHashMap<K, V> p(Map<? extends K, ? extends V> map) {
        return new LinkedHashMap<>(map);
    }
}
