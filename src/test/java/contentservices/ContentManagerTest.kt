/*
 * Checks that a start brings up the project's content from a stub backend. It covers three cases:
 * downloaded and opened, kept when the backend is gone, and kept when a newer archive fails to
 * open. Each test instance copies the sample project into a fresh temp directory, so it can
 * rewrite project.json without changing the sample. start launches the activity and settles in 100
 * ms steps until its condition holds or 60 seconds pass. With again, it first reruns the
 * application's onCreate on the files an earlier start stored. current reads whatever content the
 * container's ContentSource holds at that moment.
 */
package contentservices

import com.allevan.app.StartApp
import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import stubs.ContentBackend
import ve.ContentHistory
import com.allevan.event.dao.EventDatabase
import ve.ContentSource

/** The start brings up the project's content from the content backend (the stub, on a copy of the sample project). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContentManagerTest {

    private val sample = Files.createTempDirectory("sample").toFile().also { File("stubs/sample").copyRecursively(it) }
    /**
     * The project is parsed from the copy before any test rewrites it, so it keeps the sample's
     * own version.
     */
    private val project = Json.parseToJsonElement(File(sample, "project.json").readText()).jsonObject
    private val backend = StartApp.serve(ContentBackend(sample))

    @After
    fun stop() {
        StartApp.idleAfterTest()
        StartApp.close(backend)
    }

    private fun current(): Content? = LogProvider.require().get<ContentSource>().currentContent()

    /** Starts the app (again: a new process would run onCreate on the stored files) and its main activity. */
    private fun start(again: Boolean = false, until: () -> Boolean = { current() != null }) {
        // As in a new process, no event database file yet (the holder is static: an earlier start or test left its file in it)
        EventDatabase.databaseHolder.value = null
        if (again) RuntimeEnvironment.getApplication().onCreate()
        StartApp.launch()
        val end = System.currentTimeMillis() + 60_000
        // do-while settles at least once even if the condition already holds. A timeout does not
        // fail here; the assertions that follow do.
        do StartApp.settle(100) while (!until() && System.currentTimeMillis() < end)
    }

    @Test
    fun theProjectsContentIsDownloadedStoredWithItsSecretOpenedAndCurrent() {
        start()
        val content = current()!!
        assertEquals(project["project"]!!.jsonPrimitive.content, content.project)
        assertEquals(project["version"]!!.jsonPrimitive.int, content.version)
        assertEquals(project["secret"]!!.jsonPrimitive.content, content.archive.secret)
        assertTrue(content.archive.file.isFile)
        assertTrue(content.stateHistory.latestState() is State.Opened)
        // After a first start, the history holds only this one content.
        assertEquals(listOf(content), LogProvider.require().get<ContentHistory>().contents.toList())
    }

    @Test
    fun withoutTheServerTheStoredContentIsAppliedAgain() {
        start()
        val stored = current()!!
        // Closing the stub before the restart leaves only the stored files to rebuild the content
        // from. The logs are the failure message if it differs.
        backend.close()
        start(again = true)
        assertEquals(ShadowLog.getLogs().joinToString("\n") { "${it.tag}: ${it.msg}" }, stored, current())
    }

    @Test
    fun aCorruptedArchiveIsRefusedAndTheContentHeldStaysCurrent() {
        start()
        val held = current()!!
        val newer = held.version + 1
        // This raises the version by one, from N to N+1, so the restart finds a newer project to
        // download.
        File(sample, "project.json").writeText(JsonObject(project + ("version" to JsonPrimitive(newer))).toString())
        backend.setCorrupt(true)
        // The start waits for the opener's error log, because current() is already non-null from
        // the held content.
        start(again = true) { ShadowLog.getLogs().any { it.msg.startsWith("[ArchiveOpenerException]") } }
        // Exactly one content with the new version must be recorded, and it must never have
        // reached Opened.
        val refused = LogProvider.require().get<ContentHistory>().contents.single { it.version == newer }
        assertFalse(refused.stateHistory.states.any { it is State.Opened })
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("[ArchiveOpenerException] Error opening archive ${refused.archive}") })
        assertEquals(held, current())
        // A further start with the backend still corrupt must not replace the held content either.
        start(again = true)
        assertEquals(held, current())
    }
}
