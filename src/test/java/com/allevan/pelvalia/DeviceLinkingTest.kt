/*
 * Runs device linking from the Festival tab against the inherited attendee backend. The test taps
 * "Link this device", waits for the registration page's fragment to have a view, and submits the
 * sample code. It then checks the stored registration's attendee id, and the account widgets on a
 * Festival tab shown again after a trip to Home.
 */
package com.allevan.pelvalia

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Device linking (Pelvalia.DeviceLinking): the Festival tab's "Link this device" runs the command, which shows the
 * registration's device linking page; the page's code links this device to the sample attendee through the attendee API.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceLinkingTest : SampleAttendeesTest() {
    private val roots = mutableListOf<View>()

    @After
    fun end() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun linkDeviceFromTheFestivalTabLinksTheSampleAttendee() {
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        assertTrue(tap(root, "Festival"))
        until(root) { "Link this device" in it }
        assertTrue(tap(root, "Link this device"))
        // Polls by hand, idling the main looper 50 ms per round until the page has a view or 60
        // seconds of wall time pass; on timeout the loop ends without failing and the test goes on
        // to the submit.
        val deadline = System.currentTimeMillis() + 60_000
        while (RegistrationPage.registrationScreen((activity as FragmentActivity).supportFragmentManager)?.view == null &&
            System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(RegistrationPage.submit(activity, "code=ATTENDEE-SAM").startsWith("200 "))
        until(root) { LogProvider.require().get<LocalStorage>().preferences.isRegistered.value }
        assertEquals("sam", LogProvider.require().get<LocalStorage>().preferences.registration.get()!!.attendeeId)
        // Switches to Home and back so the Festival tab is shown anew once the registration is
        // stored.
        assertTrue(tap(root, "Home"))
        until(root) { "Welcome to the sample festival" in it }
        assertTrue(tap(root, "Festival"))
        until(root) { it.containsAll(listOf("Sam", "My account")) }
    }
}
