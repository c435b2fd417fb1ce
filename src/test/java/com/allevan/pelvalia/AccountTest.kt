package com.allevan.pelvalia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.pelvalia.account.registration.PelvaliaRegisteredCondition
import jq.LogProvider
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.AttendeeBackend
import java.time.Duration

/**
 * The attendee's account (Pelvalia): the registration from the Festival tab's Register button (the registration
 * page's form sent to the attendee API, its answer stored), the registered condition and the account widgets; the
 * account's deletion and the logout from their buttons there.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val roots = mutableListOf<View>()
    private val attendees = backend

    @Before
    fun forgetAttendees() = attendees.attendees().clear()

    @After
    fun end() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun registerFromTheFestivalTabStoresTheAttendeeAndShowsTheAccount() {
        val (activity, root) = openRegistration()
        assertEquals("400 {\"error\":\"firstName is required\"}", RegistrationPage.submit(activity, "firstName=,email=ann@example.com"))
        assertFalse(registered())
        assertTrue(RegistrationPage.submit(activity, "firstName=Ann,email=ann@example.com").startsWith("200 "))
        untilTrue { registered() }
        assertEquals(attendees.attendees().keys.single(), LogProvider.require().get<LocalStorage>().preferences.registration.get()!!.attendeeId)
        showFestivalAgain(root)
        until(root) { it.containsAll(listOf("Ann", "My account")) && "Register" !in it }
    }

    @Test
    fun accountSummaryShowsTheProfileAndCardsTheApiAnswers() {
        val root = register("firstName=Ann,lastName=Lee,email=ann@example.com")
        val id = attendees.attendees().keys.single()
        until(root) { "Ann Lee · ann@example.com\ncard-$id" in it }
    }

    @Test
    fun aProfileTheApiRefusesLeavesTheSummaryWithoutIt() {
        val root = register("firstName=Ann,lastName=Lee,email=ann@example.com")
        // the API no longer knows the attendee: it refuses the token (401)
        attendees.attendees().clear()
        showFestivalAgain(root)
        until(root) { it.containsAll(listOf("Ann", "My account")) }
        untilTrue { ShadowLog.getLogs().any { "The attendee's profile could not be read: HTTP 401" in it.msg } }
        assertTrue(StartApp.screenTexts(root).none { "ann@example.com" in it })
    }

    @Test
    fun deleteAccountFromTheFestivalTabDeletesTheAttendeeAndClearsTheAccount() {
        val root = register("firstName=Ann,email=ann@example.com")
        until(root) { "Delete account" in it }
        assertTrue(tap(root, "Delete account"))
        untilTrue { StartApp.presented()?.let { "Delete my account" in StartApp.screenTexts(it) } == true }
        assertTrue(tap(StartApp.presented()!!, "Delete my account"))
        untilTrue { !registered() && attendees.attendees().isEmpty() }
        assertEquals(null, LogProvider.require().get<LocalStorage>().preferences.registration.get())
        showFestivalAgain(root)
        until(root) { "Register" in it && "My account" !in it }
    }

    @Test
    fun aDeletionTheApiRefusesKeepsTheAccount() {
        val root = register("firstName=Ann,email=ann@example.com")
        until(root) { "Delete account" in it }
        assertTrue(tap(root, "Delete account"))
        untilTrue { StartApp.presented()?.let { "Delete my account" in StartApp.screenTexts(it) } == true }
        // the API no longer knows the attendee: it refuses the token (401)
        attendees.attendees().clear()
        assertTrue(tap(StartApp.presented()!!, "Delete my account"))
        untilTrue { StartApp.screenTexts(StartApp.presented()!!).any { "could not be deleted" in it } }
        assertTrue(registered())
    }

    @Test
    fun logoutFromTheFestivalTabClearsTheSession() {
        val root = register("firstName=Ann,email=ann@example.com")
        until(root) { "Log out" in it }
        assertTrue(tap(root, "Log out"))
        untilTrue { StartApp.presented()?.let { "Yes, log out" in StartApp.screenTexts(it) } == true }
        assertTrue(tap(StartApp.presented()!!, "Yes, log out"))
        untilTrue { !registered() }
        // logging out deletes nothing on the API
        assertEquals(1, attendees.attendees().size)
        showFestivalAgain(root)
        until(root) { "Register" in it && "My account" !in it }
    }

    /** Registers from the Festival tab's registration page with [fields]; the Festival tab shown again. */
    private fun register(fields: String): View {
        val (activity, root) = openRegistration()
        assertTrue(RegistrationPage.submit(activity, fields).startsWith("200 "))
        untilTrue { registered() }
        showFestivalAgain(root)
        return root
    }

    /** The widget collection checks its conditions when shown: shows another tab, then the Festival tab again. */
    private fun showFestivalAgain(root: View) {
        assertTrue(tap(root, "Home"))
        until(root) { "Welcome to the sample festival" in it }
        StartApp.tapUntil(root, "Festival", 500) { "Welcome to the sample festival" !in it }
    }

    /** The app started on the sample content, its Festival tab's Register button tapped: the registration screen shown. */
    private fun openRegistration(): Pair<Activity, View> {
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        assertTrue(tap(root, "Festival"))
        until(root) { "Register" in it }
        assertTrue(tap(root, "Register"))
        untilTrue { RegistrationPage.registrationScreen((activity as FragmentActivity).supportFragmentManager)?.view != null }
        return activity to root
    }

    private fun registered(): Boolean {
        val condition = ConditionResolver().resolve(PelvaliaRegisteredCondition.key)!!
        return condition.matches(condition.decodeParameters(Json.parseToJsonElement("""{"isRegistered":true}""")))
    }

    /** Runs the main looper until [condition] holds (60 s at most). */
    private fun untilTrue(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(condition())
    }

    companion object {
        /** The attendee API, its address set before the app starts (the app makes its client once). */
        private lateinit var backend: AttendeeBackend

        @JvmStatic
        @BeforeClass
        fun serve() {
            backend = StartApp.serve(AttendeeBackend())
        }

        @JvmStatic
        @AfterClass
        fun close() = backend.close()
    }
}
