package app.localization

import java.util.Locale

/**
 * Holds the project's texts by locale; the translator reads them from here, the translation
 * sources (sources.RemoteTranslationSource, sources.LocalTranslationSource) fill it.
 */
interface LocalizationSource {
    fun translation(locale: Locale, key: String): String?

    /** Replaces the texts with those of [text], the localization JSON (LocalizationManager). */
    fun update(text: String)
}
