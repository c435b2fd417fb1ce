/*
 * Checks both ways the app's permission request can go under Robolectric. The first test sets the
 * shadow package manager to advise a rationale, then clicks the rationale dialog's button. The
 * second test calls PermissionService.requestPermissions three times in a row, and that order
 * matters: the first refusal makes the second and third calls show the settings dialog instead of
 * a system request. Dialogs are found by polling for the latest showing dialog whose texts match.
 * The system's reply reaches the activity through answer, which grants permissions in the shadow
 * application before calling onRequestPermissionsResult.
 */
package permissions

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.core.LocalStorage
import app.permissions.PermissionService
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.screenTexts
import com.allevan.app.StartApp.Companion.untilTrue
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prompts.LocationRationalePrompt
import prompts.LocationSettingsPrompt

/**
 * Permissions asked with the code's dialogs: the rationale first while the system advises one (the sample's
 * sample://location-settings, LorroRen.PresentLocationSettings), the settings dialog once they were refused for good;
 * the permissions asked are remembered.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogsTest {
    /**
     * Fine then coarse; the first test compares the request's list with this array in this exact
     * order.
     */
    private val location = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    @After
    fun idle() {
        // Clears the shadow's dialog list so that a later test's dialog() cannot match a dialog
        // left over from this one.
        ShadowDialog.reset()
        StartApp.idleAfterTest()
    }

    /**
     * The welcome text only appears once the sample content has loaded, so tests start from a
     * ready screen.
     */
    private fun start(): Activity {
        StartApp.applySampleContent()
        val activity = StartApp.launch()
        StartApp.until(activity.window.decorView) { "Welcome to the sample festival" in it }
        return activity
    }

    private fun dialog(texts: List<String>): AlertDialog {
        // The texts must equal the whole list in order, so a dialog with extra or reordered texts
        // keeps the wait going.
        untilTrue { ShadowDialog.getLatestDialog()?.isShowing == true && screenTexts(ShadowDialog.getLatestDialog().window!!.decorView) == texts }
        // Casting to AlertDialog gives access to getButton; any other dialog type would throw
        // here.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The system's answer to the activity's last permission request: [granted] or refused. */
    private fun answer(activity: Activity, granted: Boolean) {
        // lastRequestedPermission is null until a request was made, so callers wait for one before
        // calling this.
        val request = shadowOf(activity).lastRequestedPermission
        // Granting in the shadow application before the callback means any check of the permission
        // state during the result handling sees the grant.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result; with two permissions refused, that is
        // [DENIED, DENIED].
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    @Test
    fun locationSettingsLinkShowsTheRationaleWhoseButtonAsksTheSystemAndTheAskIsRemembered() {
        // A rationale is advised for both permissions, so the link shows the rationale before any
        // system request.
        location.forEach { shadowOf(RuntimeEnvironment.getApplication().packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val activity = start()
        StartApp.openLink(activity, "sample://location-settings")
        dialog(listOf("Your location", "The map shows where you are on the grounds", "OK")).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The rationale's positive button must lead to a system request for exactly the two
        // location permissions.
        untilTrue { shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList() == location.toList() }
        answer(activity, true)
        untilTrue { PermissionService.grantedPermissions.value.containsAll(location.toList()) }
        // The stored set of requested permissions must hold both permissions after the grant.
        assertEquals(location.toSet(), LogProvider.require().get<LocalStorage>().preferences.requestedPermissions.get())
    }

    @Test
    fun permissionsRefusedForGoodLeadToTheSettingsDialogAndItsScreen() {
        // requestPermissions is given the activity as a FragmentActivity.
        val activity = start() as FragmentActivity
        val service = LogProvider.require().get<PermissionService>()
        val rationale = LocationRationalePrompt("Your location", "Why", "OK")
        val settings = LocationSettingsPrompt("Location is off", "Allow it", "Settings", "Cancel", Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS))
        // Unconfined runs the request on the calling thread up to its first suspension, so the
        // dialog or system request is under way when ask returns; first() makes each call complete
        // with one answer.
        fun ask() = CoroutineScope(Dispatchers.Unconfined).async { service.requestPermissions(activity, rationale, settings, *location).first() }

        // never asked: the system's dialog, refused
        val first = ask()
        untilTrue { shadowOf(activity).lastRequestedPermission != null }
        answer(activity, false)
        // The refusal must reach the flow before the next call, because that call's path depends
        // on this one.
        untilTrue { first.isCompleted }
        assertEquals(false, first.getCompleted())

        // asked before and no rationale advised: the settings dialog; its cancel answers false
        val second = ask()
        // Here BUTTON_NEUTRAL is the Cancel button, so the expected order of texts puts Cancel
        // before Settings.
        dialog(listOf("Location is off", "Allow it", "Cancel", "Settings")).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        untilTrue { second.isCompleted }
        assertEquals(false, second.getCompleted())

        // its button opens the app's settings screen; back from it with location allowed, the answer is true
        val third = ask()
        dialog(listOf("Location is off", "Allow it", "Cancel", "Settings")).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The settings button must start the app-details settings screen for a result.
        untilTrue { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        val opened = shadowOf(activity).nextStartedActivityForResult
        // Permissions are granted before the result comes back, and the result is RESULT_CANCELED;
        // a true answer therefore comes from the permission state, not the result code.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*location)
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        untilTrue { third.isCompleted }
        assertTrue(third.getCompleted())
    }
}
