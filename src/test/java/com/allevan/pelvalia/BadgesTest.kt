package com.allevan.pelvalia

import android.view.View
import android.view.ViewGroup
import app.core.LocalStorage
import app.storage.StorageKey
import app.storage.StorageProvider
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.openLink
import com.allevan.app.StartApp.Companion.screenTexts
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import com.allevan.pelvalia.account.registration.model.RegistrationData
import jq.LogProvider
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The badges (Pelvalia.Badges, links.json's sample://badges): the registered attendee's badges from the attendee API, kept
 * in local storage and listed in the badge sheet; a tap shows the badge. A refused call leaves the kept badges listed.
 */
@RunWith(RobolectricTestRunner::class)
class BadgesTest : SampleAttendeesTest() {
    private val roots = mutableListOf<View>()

    /**
     * After each test, this empties every collected decor view and clears Robolectric's record of
     * dialogs, so the next test's getLatestDialog cannot see this test's dialog. StartApp then
     * settles the app.
     */
    @After
    fun end() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        ShadowDialog.reset()
        StartApp.idleAfterTest()
    }

    /**
     * Writes the registration straight into the stored preferences, so no registration screen is
     * involved; both tests call it before launch so the badge feature starts with an attendee.
     */
    private fun register(registration: RegistrationData) =
        LogProvider.require().get<LocalStorage>().preferences.registration.set(registration)

    /**
     * Returns the raw text kept under the badge key, or null when nothing is kept; the tests
     * search it as a string instead of decoding it.
     */
    private fun kept() = LogProvider.require().get<StorageProvider>().read(StorageKey("pelvalia.badges"))

    @Test
    fun badgesAreFetchedKeptListedAndATapShowsOne() {
        // Sam's registration as the attendee API answers the device linking of its code
        val answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "devices/link"))
            .POST(HttpRequest.BodyPublishers.ofString("{\"code\": \"ATTENDEE-SAM\"}")).build(), HttpResponse.BodyHandlers.ofString()).body()
        register(Json { ignoreUnknownKeys = true }.decodeFromString(RegistrationData.serializer(), answer))
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        openLink(activity, "sample://badges")
        until(root) { it.containsAll(listOf("Registered", "Checked in")) }
        assertTrue(kept()!!.contains("\"id\":\"checked-in\""))
        assertTrue(tap(root, "Checked in"))
        until(root) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(screenTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Checked in at the festival gate"))
    }

    @Test
    fun aRefusedCallListsTheKeptBadges() {
        register(RegistrationData("ATTENDEE-SAM", "sam", "not-a-jwt", "2100-01-01T00:00:00Z", RegistrationData.Attendee("Sam")))
        LogProvider.require().get<StorageProvider>().write(StorageKey("pelvalia.badges"),
            "[{\"type\":\"earned\",\"id\":\"kept\",\"name\":\"Kept badge\",\"description\":\"kept\"}]")
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        openLink(activity, "sample://badges")
        until(root) { "Kept badge" in it }
        // Waits for the backend's served-request log to show the badge call answered with 401, so
        // the assertions below see the state after the refusal and not before the call.
        until(root) { backend.served.any { line -> "badges" in line && "401" in line } }
        assertTrue("Registered" !in screenTexts(root))
        assertTrue(kept()!!.contains("Kept badge"))
    }
}
