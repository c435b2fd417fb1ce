package lr;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's EmptyMap under the shrinker's name: n is its instance. */
public class z_2 {
    public static final Map n = MapsKt.emptyMap();
}
