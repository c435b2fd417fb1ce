package patterns

import java.util.regex.Pattern

object UrlPatterns {
    /** A web address (Android's `Patterns.WEB_URL`). */
    val VALID_URL: Pattern = android.util.Patterns.WEB_URL
}
