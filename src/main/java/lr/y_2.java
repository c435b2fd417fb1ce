/*
 * A list that always has size zero, shared as the single instance n.
 */
package lr;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's EmptyList under the shrinker's name: n is its instance. */
@SuppressWarnings("rawtypes")
public final class y_2 extends AbstractList implements RandomAccess, Serializable {
    public static final y_2 n = new y_2();

    @Override
    public Object get(int index) {
        // No index is valid in an empty list, so every call throws, including get(0).
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
