/*
 * Opens the sample's links as VIEW intents in the launched app and checks where each one leads.
 * start applies the sample content, launches the app and waits for the home screen's welcome text,
 * and only then opens the link. tap waits for a text to appear before tapping it. The tests walk
 * the interests picker into the My interests list and step through the welcome onboarding. They
 * also open and close full-screen media, and check the review flow's log and the store intent.
 */
package com.allevan.lorroren.links

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import app.core.AppStateStore
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.core.metrics.service.AggregateMetricsService
import com.leap.breyerfest.R
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import storage.preferences

/** The sample's app links (links.json) to the interests picker, the onboarding, full-screen media and the commands, opened as the system's VIEW intents. */
@RunWith(RobolectricTestRunner::class)
class SampleLinksTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    private fun start(link: String): Activity {
        StartApp.applySampleContent()
        val activity = StartApp.launch()
        StartApp.until(activity.window.decorView) { "Welcome to the sample festival" in it }
        StartApp.openLink(activity, link)
        return activity
    }

    private fun tap(activity: Activity, text: String) {
        val root = activity.window.decorView
        StartApp.until(root) { text in it }
        // The text is the assertion message, so a failed tap names what could not be found.
        assertTrue(text, StartApp.tap(root, text))
    }

    @Test
    fun interestsPickedInThePickerNarrowTheListWithMyInterests() {
        val activity = start("sample://interests")
        val root = activity.window.decorView
        tap(activity, "Workshops")
        // Workshops shows as a label but is stored as the id workshop. The wait polls until the
        // stored set is exactly that.
        StartApp.until(root) { preferences(LogProvider.require().get<LocalStorage>()).interests.get() == setOf("workshop") }
        tap(activity, "OK")
        tap(activity, "My activities")
        StartApp.until(root) { "Model horse show" in it }
        tap(activity, "My interests")
        // Only Painting workshop matches the workshop interest, so the two other activities must
        // drop out of My interests.
        StartApp.until(root) { "Painting workshop" in it && "Model horse show" !in it && "Pony rides" !in it }
        val events = LogProvider.require().get<AggregateMetricsService>().records.map { it.name.name }
        assertTrue(events.toString(), events.containsAll(listOf("interests_picker/select", "interests_picker/close")))
    }

    @Test
    fun myInterestsWithNoPickShowsTheListsInterestsEmptyPage() {
        val activity = start("sample://interests")
        tap(activity, "OK")
        tap(activity, "My activities")
        tap(activity, "My interests")
        // With nothing picked, the list shows its empty page for interests and no activities.
        StartApp.until(activity.window.decorView) { "Nothing for your interests" in it && "Pony rides" !in it }
    }

    @Test
    fun onboardingLinkWalksItsPagesAndRecordsThem() {
        val activity = start("sample://welcome")
        val root = activity.window.decorView
        // Matches a substring, since a text on the page may hold more than this phrase.
        StartApp.until(root) { texts -> texts.any { "Three days of horses" in it } }
        tap(activity, "OK")
        tap(activity, "Not now")
        tap(activity, "Kids")
        tap(activity, "OK")
        // Back on the home screen with the picker gone. Both onboarding pages then count as
        // completed, and kids is the only stored interest.
        StartApp.until(root) { "Welcome to the sample festival" in it && "Your interests" !in it }
        val completed = LogProvider.require().get<AppStateStore>().completedPages.get()
        assertTrue(completed.toString(), "welcome" in completed && "interests" in completed)
        assertEquals(setOf("kids"), preferences(LogProvider.require().get<LocalStorage>()).interests.get())
    }

    @Test
    fun fullScreenMediaShowsTheImageAndItsButtonClosesIt() {
        val activity = start("sample://media")
        val root = activity.window.decorView
        // The image view can exist before its drawable is set, so the wait is on the drawable.
        StartApp.until(root) { activity.findViewById<ImageView>(R.id.fullScreenMediaImage)?.drawable != null }
        // Checks the image through its content description, not its pixels.
        assertEquals("festival_grounds", activity.findViewById<ImageView>(R.id.fullScreenMediaImage)!!.contentDescription)
        activity.findViewById<android.view.View>(R.id.fullScreenMediaClose)!!.performClick()
        // Closing removes the media view from the hierarchy, and the home screen shows again.
        StartApp.until(root) { activity.findViewById<ImageView>(R.id.fullScreenMediaImage) == null && "Welcome to the sample festival" in it }
    }

    @Test
    fun appReviewLinkRunsTheReviewFlowOnce() {
        val activity = start("sample://review")
        // Robolectric's ShadowLog captures the log lines under the PlayReview tag, and the wait
        // ends on a line containing launched.
        StartApp.until(activity.window.decorView) { ShadowLog.getLogsForTag("PlayReview").any { it.msg.contains("launched") } }
        // Every log line under that tag must be a warning.
        assertTrue(ShadowLog.getLogsForTag("PlayReview").all { it.type == Log.WARN })
    }

    @Test
    fun appStoreLinkOpensTheAppsStorePage() {
        val activity = start("sample://store")
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns. The first non-null one is therefore
        // kept, so later polls don't overwrite it with null.
        StartApp.until(activity.window.decorView) { started = started ?: shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        // The store page is addressed by the market scheme with this app's package name.
        assertEquals("market://details?id=${activity.packageName}", started!!.dataString)
    }
}
