package com.allevan.pelvalia

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.openLink
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.pelvalia.account.registration.model.RegistrationData
import com.leap.breyerfest.R
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Pelvalia's web pages (Pelvalia.Evribex, Pelvalia.Survey; links.json's sample://evribex and sample://survey): the page
 * the feature builds from its params' address in the app's web view, the registered attendee's values in its placeholders.
 */
@RunWith(RobolectricTestRunner::class)
class PelvaliaPagesTest {
    private val roots = mutableListOf<View>()

    @After
    fun end() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    private fun pageOf(link: String): String {
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        openLink(activity, link)
        until(root) { activity.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        return shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl
    }

    @Test
    fun evribexLinkShowsThePageWithTheRegisteredAttendee() {
        LogProvider.require().get<LocalStorage>().preferences.registration.set(
            RegistrationData("ATTENDEE-SAM", "sam", "jwt", "2100-01-01T00:00:00Z", RegistrationData.Attendee("Sam")))
        assertEquals("https://pages.example.com/evribex?attendee=sam", pageOf("sample://evribex"))
        // its screen view, once resumed
        until(roots.last()) { LogProvider.require().get<AggregateMetricsService>().records.any { "Evribex" in it.parameters.values } }
    }

    @Test
    fun surveyWithoutRegistrationKeepsTheAddressAsGiven() {
        LogProvider.require().get<LocalStorage>().preferences.registration.set(null)
        // the address rewritten keeps its placeholder, no web address: the feature shows the params' own
        assertEquals("https://pages.example.com/survey?attendee={attendeeId}", pageOf("sample://survey"))
    }
}
