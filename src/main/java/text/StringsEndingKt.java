package text;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under the name its callers use. */
public class StringsEndingKt {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
