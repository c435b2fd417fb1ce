/*
 * Two static helpers: one joins a prefix, a class and two names into one key string, the other
 * puts two name-to-integer entries into a map.
 */
package app.factories3;

import java.util.HashMap;

public final class KeyBuilder {
    public static String buildKey(String previous, Class<?> cls, String name, String name2) {
        return new StringBuilder(previous).append(cls).append(name).append(name2).toString();
    }

    public static void putPair(int primaryValue, final HashMap map, String primaryName, int val, String secondaryName) {
        map.put(primaryName, Integer.valueOf(primaryValue));
        // If both names are equal, this put replaces the first value.
        map.put(secondaryName, Integer.valueOf(val));
    }
}
