/*
 * Checks the ticket provider's logged-in and tickets conditions, first through the Tickets tab and
 * then by calling the conditions directly. Each test instance starts its own stub ticket backend
 * in a field, because JUnit makes a new instance for every test. After each test, close empties
 * the recorded roots, idles the app and then closes the stub. The tab test needs an order of
 * steps: log in, open Tickets, leave for Home and come back, and only then look for the widgets.
 * The direct tests get condition creators from the LogProvider's container and set tickets or
 * tokens straight in LocalStorage before matching.
 */
package com.allevan.ticketing

import android.view.View
import android.view.ViewGroup
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.ticketing.models.Ticket
import com.allevan.ticketing.providers.showclix.conditions.ShowclixLoggedInCondition
import com.allevan.ticketing.providers.showclix.conditions.ShowclixTicketsCondition
import evaluation.ConditionCreator
import jq.LogProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.showclixPreferences
import showclix.showclixPreferences
import stubs.ShowclixBackend
import java.io.File
import java.time.ZonedDateTime

/** The Showclix conditions: logged in, and the buyer's tickets by date, name or range, as the Tickets tab's widgets use them. */
@RunWith(RobolectricTestRunner::class)
class ShowclixConditionsTest {
    private val showclix = StartApp.serve(ShowclixBackend(File("stubs/sample/showclix.json")))
    private val roots = mutableListOf<View>()

    @After
    fun close() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        showclix.close()
    }

    @Test
    fun theTicketsTabsWidgetsShowAsTheBuyersTicketsMeetTheirConditions() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Tickets" in it }
        StartApp.logInToShowclix(showclix)
        assertTrue(StartApp.tap(root, "Tickets"))
        // Waiting for a ticket code here makes sure the fetch has finished before the tab is left.
        until(root) { "SCX-1002" in it }
        // the tickets were fetched after the collection was built: shown again, it meets the tickets' conditions
        assertTrue(StartApp.tap(root, "Home"))
        // The code disappearing shows that Home has replaced the Tickets tab, so the next tap
        // builds the tab's collection again.
        until(root) { "SCX-1002" !in it }
        assertTrue(StartApp.tap(root, "Tickets"))
        until(root) { it.containsAll(listOf("Logged in to Showclix", "Your closing concert ticket is below", "Gates open at 9 am on your first day", "Your weekend pass", "SCX-1002")) }
        // The check runs only after the other widgets appear, so the pony rides widget is absent
        // because of its condition and not because it is still loading.
        assertTrue("Pony rides ticket" !in StartApp.screenTexts(root))
    }

    @Test
    fun theTicketsConditionMatchesByDateNameAndInclusiveRangeAndNeverWithoutAFilter() {
        val store = LogProvider.require().get<LocalStorage>()
        // The pass has a start time and the parking ticket has none, so the parking ticket can
        // only match by name.
        store.showclixPreferences.tickets = listOf(
            Ticket("Festival pass", "A", ZonedDateTime.parse("2026-07-10T09:00:00Z")),
            Ticket("Parking", "B", null),
        )
        val condition = LogProvider.require().get<ConditionCreator>(ShowclixTicketsCondition.key).create()
        // Parameters go through the condition's own decoder, as a widget's JSON would, before
        // matches runs.
        fun matches(params: String) = condition.matches(condition.decodeParameters(Json.parseToJsonElement(params)))
        assertTrue(matches("""{"date":"2026-07-10"}"""))
        assertFalse(matches("""{"date":"2026-07-11"}"""))
        assertTrue(matches("""{"name":"Parking"}"""))
        // The name and the date must both hold on the same ticket: the parking ticket has no date,
        // and the pass has the wrong name.
        assertFalse(matches("""{"name":"Parking","date":"2026-07-10"}"""))
        // A one-day range whose two ends both equal the pass's day matches, so both ends are
        // inclusive.
        assertTrue(matches("""{"between":{"date1":"2026-07-10","date2":"2026-07-10"}}"""))
        assertFalse(matches("""{"between":{"date1":"2026-07-11","date2":"2026-07-12"}}"""))
        // Ends given in reverse order match nothing; they are not swapped.
        assertFalse(matches("""{"between":{"date1":"2026-07-12","date2":"2026-07-09"}}"""))
        // a date with a range never matches; no filter at all never matches; a date that doesn't parse accepts any date
        assertFalse(matches("""{"date":"2026-07-10","between":{"date1":"2026-07-01","date2":"2026-07-31"}}"""))
        assertFalse(matches("""{}"""))
        assertTrue(matches("""{"date":"10/07/2026","name":"Parking"}"""))
    }

    @Test
    fun theLoggedInConditionFollowsTheSessionAndAMismatchClearsTheBuyer() {
        val store = LogProvider.require().get<LocalStorage>()
        val condition = LogProvider.require().get<ConditionCreator>(ShowclixLoggedInCondition.loggedInKey).create()
        val loggedIn = condition.decodeParameters(Json.parseToJsonElement("""{"isLoggedIn":true}"""))
        val loggedOut = condition.decodeParameters(Json.parseToJsonElement("""{"isLoggedIn":false}"""))
        // A token made only of blank space counts as logged out.
        showclixPreferences(store).accessToken().set(" ")
        assertFalse(condition.matches(loggedIn))
        assertTrue(condition.matches(loggedOut))
        showclixPreferences(store).accessToken().set("token")
        // A token and a session together count as logged in, and the match leaves the session
        // alone.
        showclixPreferences(store).session().set("buyer@example.com")
        assertTrue(condition.matches(loggedIn))
        assertEquals("buyer@example.com", showclixPreferences(store).session().get())
        assertFalse(condition.matches(loggedOut))
        // Asking for logged out while logged in is the mismatch that clears the stored session.
        assertNull(showclixPreferences(store).session().get())
        // The token is still set after the session was cleared, and the observed flow's first
        // value still reports logged in.
        assertEquals(true, runBlocking { condition.observe(loggedIn).first() })
    }
}
