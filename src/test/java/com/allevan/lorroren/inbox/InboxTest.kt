/*
 * Drives the Inbox tab of the launched app against a stub inbox backend that serves the feeds from
 * stubs/sample/inbox.json. Most tests launch the app and tap the Inbox tab through openInbox. The
 * empty-feed test instead switches the inbox's API with a VIEW intent sent to the running
 * activity. Each launched decor view is kept in roots, so the After step can empty it before
 * idling the app and closing the backend.
 */
package com.allevan.lorroren.inbox

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.metrics.service.AggregateMetricsService
import java.io.File
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.allevan.app.MainActivity
import stubs.InboxBackend

/** The sample's Inbox tab (LorroRen.Inbox v1) on the stub inbox backend's feeds: the feed by day, a message's tap, an empty feed. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private val roots = mutableListOf<View>()
    /**
     * Created per test instance, so each test gets its own stub backend, which idle closes.
     */
    private val backend = StartApp.serveInbox(InboxBackend(File("stubs/sample/inbox.json")))

    @After
    fun idle() {
        // Empties the launched view trees first, then idles the app, then closes the backend.
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        backend.close()
    }

    private fun openInbox(): View {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        // Waits until the screen's texts include Inbox. The tap must then find it, because tap
        // returns false when it finds nothing to tap.
        until(root) { "Inbox" in it }
        assertTrue(StartApp.tap(root, "Inbox"))
        return root
    }

    @Test
    fun inboxTabListsTheFeedByDayNewestFirst() {
        val root = openInbox()
        until(root) { "Gates open" in it }
        val texts = StartApp.screenTexts(root)
        // The slice runs from the newest day's header to the body after Gates open. indexOf + 2 is
        // an exclusive end. Each day header is followed by its messages' titles and bodies, with
        // 2026-07-11 before 2026-07-10.
        assertEquals(listOf("2026-07-11", "Model horse show tomorrow", "The judging starts at 2 pm.", "2026-07-10", "Pony rides moved",
            "Pony rides are now in ring 2.", "Gates open", "Welcome! The gates are open."), texts.subList(texts.indexOf("2026-07-11"), texts.indexOf("Gates open") + 2))
    }

    @Test
    fun tapOnAMessageOpensItsLinkAndTracksIt() {
        val root = openInbox()
        until(root) { "Model horse show tomorrow" in it }
        assertTrue(StartApp.tap(root, "Model horse show tomorrow"))
        until(root) { "Collectors show their model horses; the judges award the best in each class." in it }
        // Takes the latest inbox/item_tap record, so earlier records with the same name are
        // ignored.
        val record = LogProvider.require().get<AggregateMetricsService>().records.last { it.name.name == "inbox/item_tap" }
        assertEquals(mapOf("notification_id" to "m3", "item_id" to "2"), record.parameters.mapKeys { it.key.name })
    }

    @Test
    fun emptyFeedShowsTheEmptyStateImage() {
        applySampleContent()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView.also(roots::add)
        until(root) { "Welcome to the sample festival" in it }
        // Sends a VIEW deep link to the running activity. Its inboxApiUrl query value is
        // percent-encoded quotes around empty, and the stub then serves it as GET /inbox/empty.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sample://inbox?inboxApiUrl=%22empty%22")))
        // Done once the backend has logged a 200 for that path and the home screen's welcome text
        // is gone.
        until(root) { backend.served.any { it.startsWith("GET /inbox/empty -> 200") } && "Welcome to the sample festival" !in it }
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // the inbox's list (the scroll view's column) holds the empty state's image alone
        val list = views(root).filterIsInstance<ScrollView>().map { it.getChildAt(0) }.filterIsInstance<LinearLayout>().single()
        // The single() call above fails unless exactly one ScrollView holds a LinearLayout. That
        // column must then hold only an ImageView.
        assertTrue(list.childCount == 1 && list.getChildAt(0) is ImageView)
    }
}
