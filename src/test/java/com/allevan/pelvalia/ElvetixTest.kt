package com.allevan.pelvalia

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.LocalStorage
import app.deferred.commands.DeferredCommandPreferences
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.openLink
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import com.allevan.app.StartApp.Companion.untilTrue
import com.allevan.pelvalia.account.registration.model.RegistrationData
import com.budiyev.android.codescanner.CodeScannerView
import jq.LogProvider
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The check-in (Pelvalia.ElveTix, links.json's sample://checkin): a scanned attendee's code is checked in on the attendee
 * API and the success page's link opened; a check-in the API can't be reached for is queued, then sent once it answers.
 */
@RunWith(RobolectricTestRunner::class)
class ElvetixTest : SampleAttendeesTest() {
    private val roots = mutableListOf<View>()

    @After
    fun end() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    /** Registers a new attendee on the attendee API as this device's: its QR code. */
    private fun register(firstName: String): String {
        val answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "attendees"))
            .POST(HttpRequest.BodyPublishers.ofString("{\"firstName\": \"$firstName\", \"email\": \"$firstName@example.com\"}")).build(),
            HttpResponse.BodyHandlers.ofString()).body()
        val registration = Json { ignoreUnknownKeys = true }.decodeFromString(RegistrationData.serializer(), answer)
        LogProvider.require().get<LocalStorage>().preferences.registration.set(registration)
        // qrCode is asserted non-null, so an answer without one throws here and fails the test.
        return registration.qrCode!!
    }

    /**
     * Finds the one backend attendee whose qrCode equals the code (single throws on none or
     * several) and reports whether its record has a checkedIn field at all, whatever its value.
     */
    private fun checkedIn(code: String) = backend.attendees().values.single { it.get("qrCode").asString == code }.has("checkedIn")

    /**
     * Reads the deferred-command states from the same local storage; an empty list means nothing
     * is queued.
     */
    private fun queued() = DeferredCommandPreferences(LogProvider.require().get<LocalStorage>()).states.get()

    private fun scan(code: String): View {
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        openLink(activity, "sample://checkin")
        until(root) { "Scan the code" in it }
        assertTrue(CodeScannerView.scan(code))
        return root
    }

    @Test
    fun aScannedCodeIsCheckedInAndTheSuccessPageOpensItsLink() {
        val code = register("Ann")
        val root = scan(code)
        until(root) { it.containsAll(listOf("Checked in", "Code $code is checked in", "sample://badges")) }
        // Matches the served log line by prefix and suffix only, so the path after the code and
        // the middle of the line may be anything.
        assertTrue(backend.served.any { it.startsWith("POST /checkin/$code/") && it.endsWith("200") })
        assertTrue(checkedIn(code))
        assertTrue(tap(root, "Continue"))
        until(root) { "Registered" in it && "Checked in" in it }
    }

    @Test
    fun aCheckInMadeWhileTheServerIsDownIsQueuedThenSentOnceItAnswers() {
        val code = register("Bea")
        backend.stop()
        try {
            val root = scan(code)
            until(root) { "Code $code is checked in" in it }
            // The screen already reports success while the backend is down; this waits for the
            // command to land in the queue, and the next line checks its key.
            untilTrue { queued().isNotEmpty() }
            assertEquals("elvetix.checkIn", queued().single().key.key)
        } finally {
            backend.restart()
        }
        // The attendee is still not checked in on the restarted backend, so the success shown
        // above came without a completed call.
        assertTrue(!checkedIn(code))
        // the app goes to the background and comes back: the deferred commands' service runs the queued check-in
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        untilTrue { checkedIn(code) && queued().isEmpty() }
    }

    @Test
    fun aCheckInTheServerRefusesIsNotQueued() {
        register("Cy")
        val root = scan("ATTENDEE-NONE")
        until(root) { "Check-in failed" in it && "Code ATTENDEE-NONE was refused" in it && "Scan again" in it }
        assertTrue(backend.served.any { it.startsWith("POST /checkin/ATTENDEE-NONE/") && it.endsWith("404") })
        assertTrue(queued().isEmpty())
        assertTrue(tap(root, "Scan again"))
        until(root) { "Scan the code" in it }
    }
}
