package urls

import app.core.LocalStorage

/**
 * The attendee's address rewriter (Pelvalia's web pages: Evribex, the survey): the placeholders
 * `{attendeeId}`, `{qrCode}` and `{firstName}` of an address become the stored registration's values
 * (URL-encoded); without a registration, or a value, the address keeps its placeholder.
 */
class UrlRewriter(val localStorage: LocalStorage) {
    fun rewrite(url: String): String {
        val registration = localStorage.preferences.registration.get() ?: return url
        return listOf(
            "attendeeId" to registration.attendeeId,
            "qrCode" to registration.qrCode,
            "firstName" to registration.attendee?.firstName,
        ).fold(url) { address, (name, value) ->
            if (value == null) address else address.replace("{$name}", java.net.URLEncoder.encode(value, "UTF-8"))
        }
    }

    fun format(url: String): String = rewrite(url)
}

typealias UrlFormatter = UrlRewriter
