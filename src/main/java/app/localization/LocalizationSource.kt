package app.localization

import java.util.Locale

/**
 * Holds the project's texts by locale; the translator reads them from here.
 */
interface LocalizationSource {
    fun translation(locale: Locale, key: String): String?
}
