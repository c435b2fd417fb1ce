/*
 * Drives the Tickets tab's login page against a stub that records the requests it served and the
 * links it would mail. openLoginPage gives both tests the same starting point: it launches the
 * app, clears any stored token, opens the tab and waits for the login prompt. It also keeps the
 * activity so that a link can be opened on it later. The first test sends a link, opens it and
 * checks that a session and a token were stored. The second checks the page's own refusals, and
 * that the stub saw no request until the email was well formed.
 */
package com.allevan.ticketing

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.showclixPreferences
import stubs.ShowclixBackend
import java.io.File

/** The sample's Tickets tab: the Showclix login page asks for a magic link; the mailed link logs the buyer in. */
@RunWith(RobolectricTestRunner::class)
class ShowclixLoginTest {
    private val showclix = StartApp.serve(ShowclixBackend(File("stubs/sample/showclix.json")))
    private val roots = mutableListOf<View>()
    /**
     * This is set only by openLoginPage, so a test must call that before using it.
     */
    private lateinit var activity: android.app.Activity

    @After
    fun close() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
        showclix.close()
    }

    @Test
    fun theMailedMagicLinkLogsTheBuyerInAndTheTabGoesOnToItsFeature() {
        val root = openLoginPage()
        // single fails if the page ever shows more or fewer than one text field.
        root.touchables.filterIsInstance<EditText>().single().setText("buyer@example.com")
        assertTrue(StartApp.tap(root, "Send magic link"))
        until(root) { "We sent a login link to buyer@example.com. Open it on this device." in it }
        val link = showclix.mailTo("buyer@example.com")!!
        // The link itself is the failure message, so a wrong prefix shows what the stub actually
        // mailed.
        assertTrue(link, link.startsWith("sample://showclix?routeLink=sample%3A%2F%2Ftickets&token="))
        StartApp.openLink(activity, link)
        until(root) { "Logged in to Showclix" in it && "Send magic link" !in it }
        val store = LogProvider.require().get<LocalStorage>()
        assertEquals("buyer@example.com", showclixPreferences(store).session().get())
        // A blank token would read as logged out, so the token must have real content.
        assertTrue(!showclixPreferences(store).accessToken().get().isNullOrBlank())
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedWithoutAskingTheApi() {
        val root = openLoginPage()
        // This tap is made with the field still empty.
        assertTrue(StartApp.tap(root, "Send magic link"))
        until(root) { "Enter your email" in it }
        root.touchables.filterIsInstance<EditText>().single().setText("buyer at example.com")
        assertTrue(StartApp.tap(root, "Send magic link"))
        until(root) { "Enter a valid email" in it }
        // An empty served log proves that both refusals were decided on the device.
        assertTrue(showclix.served.toString(), showclix.served.isEmpty())
        // a well-formed email the API knows no buyer of: no link, the page says so
        root.touchables.filterIsInstance<EditText>().single().setText("nobody@example.com")
        assertTrue(StartApp.tap(root, "Send magic link"))
        until(root) { "No link could be sent to nobody@example.com" in it }
        // The unknown buyer got no mail, so the page's message matches what the stub did.
        assertNull(showclix.mailTo("nobody@example.com"))
    }

    private fun openLoginPage(): View {
        applySampleContent()
        activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Tickets" in it }
        // the stored values' flows are one per JVM: an earlier test's login is undone
        showclixPreferences(LogProvider.require().get<LocalStorage>()).accessToken().set(null)
        assertTrue(StartApp.tap(root, "Tickets"))
        until(root) { "Log in to see your tickets" in it }
        return root
    }
}
