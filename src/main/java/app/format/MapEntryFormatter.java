/*
 * Turns a Pair of a String key and an ArgumentValue into text such as "timeout = 30", using the
 * value's toString; INSTANCE is one shared, stateless formatter.
 */
package app.format;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
public final class MapEntryFormatter implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Pair entry = (Pair) obj;

        String key = (String) entry.getFirst();
        ArgumentValue value = (ArgumentValue) entry.getSecond();

        return key + " = " + value;
    }
    public static final app.format.MapEntryFormatter INSTANCE = new MapEntryFormatter();

}
