/*
 * Starts the app as a phone does: checks the application class, launches the manifest's launcher
 * activity, and checks that it ends up resumed with each root layout view present.
 */
package com.allevan.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.leap.breyerfest.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the manifest's application and launcher activity, as a phone starts them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * No queued main-looper dispatch may outlive this test, or Compose's one-per-JVM dispatcher
     * stalls later tests.
     */
    @After
    fun idle() = StartApp.idleAfterTest()


    @Test
    fun launcherIntentResumesMainActivityWithItsRootLayout() {
        assertTrue(RuntimeEnvironment.getApplication() is KibaApplication)
        val activity = StartApp.launch()
        // Half a second of looper and real time lets start-up work finish before the state checks.
        StartApp.settle(500)
        assertTrue(activity is MainActivity)
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        for (id in intArrayOf(R.id.mainLayout, R.id.topInsets, R.id.fragment_container, R.id.bottomInsets, R.id.overlay)) {
            assertNotNull(activity.findViewById(id))
        }
    }
}
