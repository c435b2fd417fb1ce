/*
 * Checks that metrics events reach the analytics log only while consent is given, and how their
 * names and parameters are rewritten. start turns on on-device analytics, applies the sample
 * content and waits until the Inbox tab shows; an inbox stub serves the messages. track sends a
 * hand-made event through the AggregateMetricsService with the given name and parameters.
 * analyticsEvents returns each logged event as text that begins with its name.
 */
package firebase

import android.view.View
import android.view.ViewGroup
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.analyticsEvents
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.metrics.AnalyticsEvent
import com.allevan.core.metrics.AnalyticsEventName
import com.allevan.core.metrics.AnalyticsParameter
import com.allevan.core.metrics.AnalyticsProvider
import com.allevan.core.metrics.service.AggregateMetricsService
import java.io.File
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.InboxBackend

/** The metrics' events through the Firebase provider to Firebase Analytics (its log), as the consent allows; its rules for names and values. */
@RunWith(RobolectricTestRunner::class)
class FirebaseProviderTest {
    private val roots = mutableListOf<View>()
    private val backend = StartApp.serveInbox(InboxBackend(File("stubs/sample/inbox.json")))

    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        backend.close()
    }

    private fun start(): View {
        StartApp.analyticsOnDevice()
        applySampleContent()
        // the content's tab bar shown: no transaction of it is left for the views removed after the test
        return StartApp.launch().window.decorView.also(roots::add).also { root -> until(root) { "Inbox" in it } }
    }

    /**
     * A parameter's value may be null or blank, so the provider's dropping rules can be tested.
     */
    private fun track(name: String, vararg parameters: Pair<String, String?>) =
        LogProvider.require().get<AggregateMetricsService>().track(object : AnalyticsEvent {
            override fun track(provider: AnalyticsProvider) =
                provider.logEvent(AnalyticsEventName(name), parameters.associate { AnalyticsParameter(it.first) to it.second })
        })

    @Test
    fun tapEventsReachFirebaseAnalyticsWithConsentOnAndNoneWithItOff() {
        val root = start()
        val consent = LogProvider.require().get<ConsentController>()
        assertEquals("firebase", consent.consentGroup().name)
        consent.setConsent(true)
        assertTrue(StartApp.tap(root, "Inbox"))
        until(root) { "Model horse show tomorrow" in it }
        assertTrue(StartApp.tap(root, "Model horse show tomorrow"))
        // The condition ignores the view and only polls the analytics log.
        until(root) { _ -> analyticsEvents().any { it.startsWith("name=inbox_item_tap,") } }
        val logged = analyticsEvents().single { it.startsWith("name=inbox_item_tap,") }
        // Tapping the message logs its notification, item and group ids.
        assertTrue(logged, "notification_id=m3" in logged && "item_id=2" in logged && "group_id=sample" in logged)
        consent.setConsent(false)
        track("while_off")
        consent.setConsent(true)
        track("back_on")
        until(root) { _ -> analyticsEvents().any { it.startsWith("name=back_on,") } }
        // The event sent while consent was off never appears, even after consent returns, so it
        // was dropped rather than held back.
        assertTrue(analyticsEvents().none { it.startsWith("name=while_off,") })
    }

    @Test
    fun namesAreCutAndMadeSafeBlankValuesDroppedLongOnesCut() {
        val root = start()
        LogProvider.require().get<ConsentController>().setConsent(true)
        // Example: "add to-cart/" plus 40 x becomes "add_to_cart_" plus 40 x, which is 52
        // characters. Cut to 40, that leaves 28 x. A blank item_name is dropped, item_id's 120
        // ones are cut to 100, and "item category" becomes "item_category".
        track("add to-cart/" + "x".repeat(40), "item_name" to " ", "item_id" to "1".repeat(120), "item category" to "toys")
        until(root) { _ -> analyticsEvents().isNotEmpty() }
        val logged = analyticsEvents().single()
        assertTrue(logged, logged.startsWith("name=add_to_cart_" + "x".repeat(28) + ","))
        // Requiring a comma or brace right after the ones pins the cut value at exactly 100
        // characters.
        assertTrue(logged, Regex("item_id=1{100}[,}]") in logged && "item_name" !in logged && "item_category=toys" in logged)
    }
}
