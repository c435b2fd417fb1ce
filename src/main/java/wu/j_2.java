package wu;

import kotlin.text.Regex;

/** Kotlin's Regex under the shrinker's name: b is matches. */
public class j_2 {
    public final Regex regex;

    public j_2(String pattern, int options) {
        this.regex = new Regex(pattern);
    }

    public boolean b(CharSequence input) {
        return regex.matches(input);
    }
}
