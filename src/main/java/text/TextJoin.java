package text;

/** The string concatenation a Kotlin string template compiles to, under the name its callers use. */
public class TextJoin {
    public static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
