package app.localization

import java.util.Locale
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The app's LocalizationSource: the texts of each locale, decoded with [json] from the
 * localization JSON, an object with the configuration (defaultLocale, locales) and translations,
 * the texts by key for each locale tag. A key missing in the asked locale is looked up in its
 * language, then in the default locale.
 */
class LocalizationManager(private val json: Json) : LocalizationSource {

    @Serializable
    private class Localization(
        val defaultLocale: String,
        val locales: List<String> = emptyList(),
        val translations: Map<String, Map<String, String>> = emptyMap(),
    )

    @Volatile
    private var localization: Localization? = null

    override fun translation(locale: Locale, key: String): String? {
        val localization = localization ?: return null
        return localization.translations[locale.toLanguageTag()]?.get(key)
            ?: localization.translations[locale.language]?.get(key)
            ?: localization.translations[localization.defaultLocale]?.get(key)
    }

    override fun update(text: String) {
        localization = json.decodeFromString(Localization.serializer(), text)
    }
}
