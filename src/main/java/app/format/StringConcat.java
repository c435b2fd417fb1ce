/*
 * Joins base, the Descriptor's string form and suffix into one string with a StringBuilder.
 */
package app.format;

import model.Descriptor;

public final class StringConcat {
    public static String concat(String base, Descriptor arg, String suffix) {
        StringBuilder combined = new StringBuilder(base);
        combined.append(arg);
        combined.append(suffix);
        return combined.toString();
    }
}
