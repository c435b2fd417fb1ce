/*
 * Walks the sample content's welcome onboarding to its main action card and checks each way out of
 * it. The four paths are: permissions granted then the enable request accepted, permissions
 * granted then the request cancelled, permissions refused, and skip. Helpers answer the permission
 * request through Robolectric shadows, drain the intents the activity started for a result to find
 * enable requests, and read completed pages from the app state store. Each test waits for the next
 * page's text, Kids, before checking whether bluetooth was recorded as completed.
 */
package com.allevan.lorroren.onboarding.maincard

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import app.core.AppStateStore
import app.ui.views.DotsIndicatorView
import com.allevan.app.StartApp
import com.leap.breyerfest.R
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sample's welcome onboarding (sample://welcome) shows the main action card (LorroRen.OnboardingPage.MainActionCard v1)
 * after its info page: its button runs the card's action (the Bluetooth enable request) with the loading state, its skip
 * row goes on; the page is recorded as completed unless its action failed.
 */
@RunWith(RobolectricTestRunner::class)
class MainActionCardTest {
    /**
     * The exact pair, in this order, the card is expected to request; answerPermissions compares
     * whole lists, so the order matters.
     */
    private val bluetooth = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)

    // the card's spinner is an infinite Compose animation
    @Before
    fun frames() = StartApp.paceFrames()

    @After
    fun idle() = StartApp.idleAfterTest()

    /**
     * The sample content is applied before launch. The link is opened only once the start screen's
     * text shows, and OK leaves the info page before the card's title, body and skip row are all
     * expected on screen together.
     */
    private fun mainCard(): Activity {
        StartApp.applySampleContent()
        val activity = StartApp.launch()
        val root = activity.window.decorView
        StartApp.until(root) { "Welcome to the sample festival" in it }
        StartApp.openLink(activity, "sample://welcome")
        StartApp.until(root) { texts -> texts.any { "Three days of horses" in it } }
        assertTrue(StartApp.tap(root, "OK"))
        StartApp.until(root) { "Meet up on the grounds" in it && "Turn on Bluetooth to find the stands near you." in it && "Not now" in it }
        return activity
    }

    private fun completed() = LogProvider.require().get<AppStateStore>().completedPages.get()

    /** The system's answer to the activity's request for the Bluetooth permissions: [granted] or refused. */
    private fun answerPermissions(activity: Activity, granted: Boolean) {
        // Polls because the request arrives some time after the tap; only the shadow's last
        // request is checked.
        StartApp.untilTrue { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList() == bluetooth.toList() }
        val request = shadowOf(activity).lastRequestedPermission
        // Granting at the application level also makes later permission checks pass, not just the
        // callback; on refusal nothing is granted.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*bluetooth)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The answer goes straight to the activity's callback, with the request's own code and one
        // result per requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(bluetooth.size) { result })
    }

    /** The requests to enable Bluetooth among the activities the app started for a result since the last look. */
    private fun enableRequests(activity: Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivityForResult }
        .map { it.intent }.filter { it.action == BluetoothAdapter.ACTION_REQUEST_ENABLE }.toList()

    @Test
    fun cardsButtonAsksTheSystemToEnableBluetoothThenGoesOnWithThePageRecorded() {
        val activity = mainCard()
        val root = activity.window.decorView
        assertTrue(StartApp.tap(root, "Turn on Bluetooth"))
        // while the request runs, the card shows the loading state: no label, no skip
        StartApp.until(root) { "Turn on Bluetooth" !in it && "Not now" !in it && "Meet up on the grounds" in it }
        answerPermissions(activity, true)
        var request: Intent? = null
        // The request is kept once found, because each call to enableRequests consumes the intents
        // it reads and a second call would return nothing.
        StartApp.untilTrue { request = request ?: enableRequests(activity).firstOrNull(); request != null }
        val adapter = activity.getSystemService(BluetoothManager::class.java)!!.adapter
        // The shadow adapter is switched on before the OK result is delivered, so the isEnabled
        // check after the result holds.
        shadowOf(adapter).setEnabled(true)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
        StartApp.until(root) { "Kids" in it }
        assertTrue(adapter.isEnabled)
        assertTrue(completed().toString(), "bluetooth" in completed())
    }

    @Test
    fun bluetoothLeftOffWithItsPermissionsGrantedLeavesThePageNotCompleted() {
        val activity = mainCard()
        val root = activity.window.decorView
        assertTrue(StartApp.tap(root, "Turn on Bluetooth"))
        answerPermissions(activity, true)
        var request: Intent? = null
        StartApp.untilTrue { request = request ?: enableRequests(activity).firstOrNull(); request != null }
        // Cancelled with Bluetooth left off; the flow still moves on to the next page, but the
        // page must not be recorded.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        StartApp.until(root) { "Kids" in it }
        assertFalse(completed().toString(), "bluetooth" in completed())
    }

    @Test
    fun refusedBluetoothPermissionsAskNoEnableAndLeaveThePageNotCompleted() {
        val activity = mainCard()
        val root = activity.window.decorView
        assertTrue(StartApp.tap(root, "Turn on Bluetooth"))
        answerPermissions(activity, false)
        StartApp.until(root) { "Kids" in it }
        // Empty because no enable request was started after the refusal.
        assertEquals(emptyList<Intent>(), enableRequests(activity))
        assertFalse(completed().toString(), "bluetooth" in completed())
    }

    @Test
    fun skipGoesOnWithThePageRecordedAndTheDotsShowTheCardsPlace() {
        val activity = mainCard()
        val root = activity.window.decorView
        val dots = activity.findViewById<DotsIndicatorView>(R.id.onboardingMainCardDotsIndicatorView)!!
        // The dots report selected page 1 with a page count of 3 while the card is shown.
        assertEquals(1 to 3, dots.selectedPage to dots.pagesCount)
        assertTrue(StartApp.tap(root, "Not now"))
        StartApp.until(root) { "Kids" in it }
        // Still null, so skipping never asked for the Bluetooth permissions.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertTrue(completed().toString(), "bluetooth" in completed())
    }
}
