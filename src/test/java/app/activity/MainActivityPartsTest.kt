/*
 * Checks two main-activity parts under Robolectric. After two activities register,
 * ActivityRegistry holds the second, and unregistering the first leaves it in place. An event
 * posted to the registry stays in its replay cache. BottomBarController's permissionGranted
 * follows whatever PermissionChecker.check reports each time setPermissionState is called.
 */
package app.activity

import android.Manifest
import android.app.Activity
import android.os.Build
import bottombar.BottomBarController
import buildconfig.BuildConfigProvider
import events.NotificationOpened
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permission.PermissionChecker

/** The main activity's parts: the activity registry, the notification permission check the bottom bar shows. */
@RunWith(RobolectricTestRunner::class)
class MainActivityPartsTest {

    @Test
    fun registryHoldsTheStartedActivityAndKeepsThePostedEvent() {
        val registry = ActivityRegistry()
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()
        registry.register(first)
        registry.register(second)
        // a late onStop of the first activity leaves the second registered
        registry.unregister(first)
        assertSame(second, registry.activity.value)
        registry.unregister(second)
        assertNull(registry.activity.value)
        // The post comes after both activities are unregistered, yet the replay cache still holds
        // the event; the equality check needs NotificationOpened to compare by its id, since a new
        // instance is built for it.
        registry.post(NotificationOpened("42"))
        assertEquals(listOf(NotificationOpened("42")), registry.events.replayCache)
    }

    @Test
    fun bottomBarShowsWhetherNotificationsMayBePosted() {
        val application = RuntimeEnvironment.getApplication()
        val buildConfig = BuildConfigProvider(application, "1.0")
        assertEquals(Build.VERSION.SDK_INT, buildConfig.sdkVersion())
        val bottomBar = BottomBarController()
        // Robolectric's application starts without POST_NOTIFICATIONS granted, so the first check
        // gives false; the bar learns the new state only through another setPermissionState call,
        // which is why the check is repeated after the grant.
        bottomBar.setPermissionState(PermissionChecker.check(buildConfig, application))
        assertFalse(bottomBar.permissionGranted.value)
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        bottomBar.setPermissionState(PermissionChecker.check(buildConfig, application))
        assertTrue(bottomBar.permissionGranted.value)
    }
}
