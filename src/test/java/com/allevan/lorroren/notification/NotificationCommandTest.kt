/*
 * Resolves the app's command executor from the locator and runs the notification settings command
 * with a hosting fragment. The notification permission is granted first, and the test expects the
 * first value of the result flow to be true.
 */
package com.allevan.lorroren.notification

import android.Manifest
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bindings.CommandExecutor
import com.allevan.lorroren.commands.system.CommandInfo
import jq.LogProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mq.ParamsHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's command executor runs the command bound under `LorroRen.PresentNotificationSettings`: granted already, it gives true. */
@RunWith(RobolectricTestRunner::class)
class NotificationCommandTest {

    @Test
    fun notificationCommandWithThePermissionGrantedGivesTrue() {
        // Granted on Robolectric's shadow application, so the command finds the permission already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val executor = LogProvider.locator().resolve(CommandExecutor::class, Unit, ParamsHolder()).instance!!

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        // A fragment with no view, added by tag, gives the command a host. commitNow attaches it
        // at once.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        // Runs any main-looper work queued by the activity and fragment setup.
        shadowOf(Looper.getMainLooper()).idle()

        val command = CommandInfo(CommandInfo.Key("LorroRen.PresentNotificationSettings"))
        // runBlocking waits on the test thread for the first value the result flow emits.
        assertTrue(runBlocking { executor.executeForResult(command, host).first() })
    }
}
