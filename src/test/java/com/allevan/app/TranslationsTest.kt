/*
 * Checks two things after launching the app with French qualifiers and the sample content applied.
 * The tab bar must show the sample's French titles, with no English "Home" left. The translator
 * must return French for a key the sample translates.
 */
package com.allevan.app

import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import translation.Translator

/** The sample's translations (its Localization recipe) give the tab bar's titles in the device's language. */
@RunWith(RobolectricTestRunner::class)
class TranslationsTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun aFrenchDeviceShowsTheSamplesFrenchTitlesAndTheDefaultLocalesTextsItLacks() {
        // Set before the content is applied and the activity is launched, so both run under the
        // French locale.
        RuntimeEnvironment.setQualifiers("fr")
        applySampleContent()
        val root = StartApp.launch().window.decorView
        until(root) { it.containsAll(listOf("Accueil", "Infos", "Festival", "Programme", "Lieux")) && "Home" !in it }
        val translator = LogProvider.require().get<Translator>()
        assertEquals("%s commence dans 15 minutes", translator.translate("reminders.message.15"))
        // The sample has no French text for this key, so the default locale's English text is
        // expected instead.
        assertEquals("%s starts in 30 minutes", translator.translate("reminders.message.30"))
    }
}
