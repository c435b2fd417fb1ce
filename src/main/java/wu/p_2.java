package wu;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under the shrinker's names: s startsWith, k endsWith, q replace, p replaceFirst. */
public class p_2 {
    public static boolean s(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean k(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String q(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String p(String text, String oldValue, String newValue) {
        return StringsKt.replaceFirst(text, oldValue, newValue, false);
    }
}
