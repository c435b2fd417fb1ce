/*
 * Builds a LogSink environment over an empty container and an Application without resources, and
 * installs it as LogProvider.current. It checks that the environment's logger is the same instance
 * from each lookup and that it writes to the platform log under Logger.TAG. clearLocator resets
 * the locator and stops Koin so the next test starts without this environment.
 */
package logging

import android.app.Application
import android.content.res.Resources
import android.util.Log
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The environment's logger: made by the environment, handed out by its container, writing to android.util.Log. */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    private val application = object : Application() {
        override fun getResources(): Resources? = null
    }

    @After
    fun clearLocator() {
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun environmentsLoggerIsTheContainersAndWritesToAndroidLog() {
        val environment = LogSink(Any(), DependencyContainer(), application)
        LogProvider.current = environment
        val logger = environment.logger
        assertSame(logger, (jq.a_2.d() as kq.b_2).a)
        assertSame(logger, environment.get<Logger>())
        // The same logger is also bound under the app-level logging type.
        assertSame(logger, environment.get<app.logging.AppLogger>())

        val failure = IllegalStateException("boom")
        logger.logError("decoding went wrong", failure)
        k8.n_2.g(logger, "%s of %d", null, arrayOf("part", 2), 6)
        logger.debug("Feature present")
        // takeLast(3) reads only the lines just written, which must come in the order error,
        // error, debug.
        val lines = ShadowLog.getLogsForTag(Logger.TAG).takeLast(3)
        assertEquals(listOf(Log.ERROR, Log.ERROR, Log.DEBUG), lines.map { it.type })
        // An error line is the message, a newline, and then the throwable's trace headed by its
        // class and message.
        assertTrue(lines[0].msg.startsWith("decoding went wrong\njava.lang.IllegalStateException: boom"))
        assertEquals("part of 2", lines[1].msg)
        assertEquals("Feature present", lines[2].msg)
    }
}
