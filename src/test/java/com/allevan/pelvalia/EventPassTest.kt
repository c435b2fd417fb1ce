package com.allevan.pelvalia

import android.view.View
import android.view.ViewGroup
import app.core.LocalStorage
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.openLink
import com.allevan.app.StartApp.Companion.screenCaptured
import com.allevan.app.StartApp.Companion.screenTexts
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import com.allevan.pelvalia.account.registration.model.RegistrationData
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The event pass (Pelvalia.EventPass, links.json's sample://pass, screenshot protection on): the registered attendee's
 * pass and the screenshot warning; a screen capture while it shows alerts, none once it is left.
 */
@RunWith(RobolectricTestRunner::class)
class EventPassTest {
    private val roots = mutableListOf<View>()

    @After
    fun end() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun passShowsTheAttendeesCodeAndAScreenCaptureAlertsOnlyWhileShown() {
        LogProvider.require().get<LocalStorage>().preferences.registration.set(
            RegistrationData("ATTENDEE-SAM", "sam", "jwt", "2100-01-01T00:00:00Z", RegistrationData.Attendee("Sam")))
        applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView.also(roots::add)
        until(root) { "Festival" in it }
        openLink(activity, "sample://pass")
        until(root) { it.containsAll(listOf("Sam", "ATTENDEE-SAM", "Screenshots of your pass are not allowed")) }
        screenCaptured(activity)
        // Dialogs are read through ShadowDialog, which records the latest dialog Robolectric
        // created; isShowing excludes one that is created but not yet shown.
        until(root) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(screenTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("A screenshot was taken: show your pass from the app"))
        ShadowDialog.getLatestDialog().dismiss()
        // left for another tab: its screen capture callback is gone
        assertTrue(tap(root, "Info"))
        until(root) { "ATTENDEE-SAM" !in it }
        // Clearing the record means a null below shows that the second capture made no new dialog,
        // not merely that the first one was dismissed.
        ShadowDialog.reset()
        screenCaptured(activity)
        // Idles the app so any dialog the capture would post has a chance to appear before the
        // null check.
        StartApp.idleAfterTest()
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
