package lr;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under the shrinker's name: n is its instance. */
public class y_2 {
    public static final List n = CollectionsKt.emptyList();
}
