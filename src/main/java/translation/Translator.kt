package translation

import android.content.Context
import app.localization.LocalizationSource

/**
 * Looks up the project's texts for the device's current locale. Keys without a text, and literal
 * texts that are not keys, come back from [translate] unchanged.
 */
class Translator(private val context: Context, private val source: LocalizationSource) {

    fun translation(key: String): String? =
        source.translation(context.resources.configuration.locales[0], key)

    fun translate(key: String): String = translation(key) ?: key
}

typealias LocaleTranslator = Translator
