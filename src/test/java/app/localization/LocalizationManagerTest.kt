/*
 * Feeds LocalizationManager one JSON document of default locale, locale list and per-locale
 * translation maps, then traces lookups through fr-CA, fr and en.
 */
package app.localization

import java.util.Locale
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A key is looked up in the locale's tag, then its language, then the default locale; none before an update. */
@RunWith(RobolectricTestRunner::class)
class LocalizationManagerTest {

    private val manager = LocalizationManager(Json)

    @Test
    fun aMissingKeyFallsBackToTheLanguageThenTheDefaultLocale() {
        assertNull(manager.translation(Locale.ENGLISH, "title"))
        manager.update(
            """{"defaultLocale": "en", "locales": ["en", "fr", "fr-CA"], "translations": {
            "en": {"title": "Title", "ok": "OK", "close": "Close"}, "fr": {"title": "Titre", "ok": "D'accord"}, "fr-CA": {"title": "Titre (CA)"}}}"""
        )
        assertEquals("Titre (CA)", manager.translation(Locale.CANADA_FRENCH, "title"))
        assertEquals("D'accord", manager.translation(Locale.CANADA_FRENCH, "ok"))
        // close is in neither fr-CA nor fr, so the default en supplies it.
        assertEquals("Close", manager.translation(Locale.CANADA_FRENCH, "close"))
        // German has neither a tag nor a language entry, so en gives Title.
        assertEquals("Title", manager.translation(Locale.GERMAN, "title"))
        assertNull(manager.translation(Locale.FRENCH, "unknown"))
    }
}
