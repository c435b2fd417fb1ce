package wu;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under the shrinker's name: S is substringAfterLast(delimiter, missing). */
public class u_2 {
    public static String S(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
