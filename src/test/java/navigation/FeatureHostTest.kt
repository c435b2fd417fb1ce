/*
 * Puts a FeatureNavigationFragment into a plain FragmentActivity and checks two things. First, a
 * feature named before the host attaches lands in the host's frame. Second, pushLayout replaces it
 * on the host's child back stack under the fragment's key. Each idle of the main looper runs the
 * pending transactions, so the assertions must follow it. Popping the stack must bring the first
 * fragment back.
 */
package navigation

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.fragment.fragmentKey
import com.leap.breyerfest.R
import jq.LogProvider
import kq.LogSink
import nq.DependencyContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** A navigation fragment in an activity: a named feature placed before it attaches, then a pushed layout. */
@RunWith(RobolectricTestRunner::class)
class FeatureHostTest {

    @After
    fun clearLocator() {
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun featurePlacedOnAttachThenPushedOntoTheBackStack() {
        LogProvider.current = LogSink(Any(), DependencyContainer(), RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FeatureNavigationFragment()
        val first = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commit()
        // committed but not added yet: the feature waits for the host to attach
        host.presentNamedWhenReady("first", first)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, host.getChildManager().findFragmentByTag("first"))
        // The placed fragment lives in the host's own frame.
        assertEquals(R.id.navigationFrameLayout, first.id)

        val second = Fragment()
        host.pushLayout(second)
        shadowOf(Looper.getMainLooper()).idle()
        val manager = host.getChildManager()
        // One entry shows that presenting the first feature added nothing to the back stack; only
        // the push did.
        assertEquals(1, manager.backStackEntryCount)
        assertEquals(fragmentKey(second), manager.getBackStackEntryAt(0).name)
        assertSame(second, manager.findFragmentById(R.id.navigationFrameLayout))
        // The push is logged with the same key that names the back-stack entry.
        assertTrue(ShadowLog.getLogs().any { it.msg == "Feature push: ${fragmentKey(second)}" })
        manager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(first, manager.findFragmentById(R.id.navigationFrameLayout))
    }
}
