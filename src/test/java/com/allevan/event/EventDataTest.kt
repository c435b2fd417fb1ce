/*
 * Applies the sample content and checks its event data along three paths. The first reads the
 * database directly through the DatabaseHolder's flow. The second taps within the Festival tab and
 * uses back. The third hands a deep-link intent to the running activity. The UI tests wait on the
 * window's texts. The private tap helper clicks a view by its exact text or content description.
 */
package com.allevan.event

import activityrepo.ActivityListFlow
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.event.dao.DatabaseHolder
import com.allevan.app.MainActivity
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.event.dao.EventDatabase
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sample content's event data: applied, its event database is the app's; a route from a tab's screen pushes an activity's detail in the tab. */
@RunWith(RobolectricTestRunner::class)
class EventDataTest {
    @After
    fun idle() = StartApp.idleAfterTest()


    @Test
    fun appliedContentHandsItsEventDatabaseToTheApp() {
        applySampleContent()
        // The path shows that the database the app holds is the applied content's event database.
        assertTrue(EventDatabase.databaseHolder.value!!.path.endsWith("/event/event-database"))
        val holder = LogProvider.require().get<DatabaseHolder>()
        // filterNotNull skips the holder's empty value until a database is set. first takes the
        // first list, read on the IO dispatcher.
        val activities = runBlocking { ActivityListFlow(holder.delegate.filterNotNull()).flowOn(Dispatchers.IO).first() }
        // Three activities in database order. The third, Painting workshop, is tagged workshop and
        // kids.
        assertEquals(listOf("Pony rides", "Model horse show", "Painting workshop"), activities.map { it.name })
        assertEquals(listOf("workshop", "kids"), activities[2].tags)
    }

    @Test
    fun activityRouteFromATabPushesTheActivityInTheTabAndBackPopsIt() {
        applySampleContent()
        val activity = StartApp.launch() as FragmentActivity
        val root = activity.window.decorView
        // the Festival tab's image widget routes to Event.ActivityDetail with activityId 1
        until(root) { "Festival" in it }
        tap(root, "Festival")
        until(root) { "Festival at a glance" in it }
        tap(root, "Pony rides")
        val detail = listOf("Pony rides", "Ring 2, all day", "Short rides on the festival ponies for riders up to 12.")
        until(root) { it.containsAll(detail) && "Festival at a glance" !in it }
        // Festival is still among the screen's texts, so the detail was pushed within the tab.
        assertTrue("Festival" in StartApp.screenTexts(root))

        // Back pops the detail: the list's text returns and the detail's location text is gone.
        activity.onBackPressedDispatcher.onBackPressed()
        until(root) { "Festival at a glance" in it && "Ring 2, all day" !in it }
    }

    @Test
    fun scheduleItemLinkOpensTheItemsDetailWithItsStageAndTime() {
        applySampleContent()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        until(root) { "Welcome to the sample festival" in it }
        // links.json routes sample://scheduleitem to a push of Event.ScheduleItemDetail
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sample://scheduleitem?scheduleItemId=12")))
        // Schedule item 12's title, its stage with day and time, and its description.
        until(root) { it.containsAll(listOf("Model horse show judging", "Covered Arena · Fri 10 Jul, 10:00", "The judges award the best model in each class.")) }
    }

    /**
     * findViewsWithText matches any text containing the given one, ignoring case. first keeps only
     * an exact text or description match and throws if there is none.
     */
    private fun tap(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .first { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }.performClick()
}
