package com.allevan.app

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * The app as every test starts it (robolectric.properties): KibaApplication, and after each test the main looper run
 * until idle while it still lives. Compose's main dispatcher (and the snapshot manager on it) is one per JVM: a dispatch
 * still queued when Robolectric drops the looper's queue would leave it waiting for that callback in every later test,
 * and no composition would change again.
 */
class TestKibaApplication : KibaApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
