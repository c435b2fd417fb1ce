/*
 * Wires a DependencyContainer with a file-backed ConcreteContentHistory in a temporary directory,
 * plus the content services, and installs it as the current LogProvider. ContentSource is defined
 * with Lifetime.PROVIDER; the test reads the current content through a second resolved source, so
 * the applied content must be visible to any source instance. The test adds two contents in order
 * and expects the newer one to be pending. Applying it opens its archive and records the opened
 * recipes. A content whose archive does not open is not applied. The history is saved as
 * history.json in the temporary directory.
 */
package ve

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.ConcreteContentHistory
import com.allevan.core.content.manager.Content
import com.allevan.core.content.manager.State
import com.allevan.core.content.recipe.ContentRecipeInfo
import contentloading.ContentLoader
import contentreading.ContentReader
import contentservices.ContentStateStore
import contentstorage.ContentStorage
import dp.DependenciesSupplier
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.serialization.json.Json
import kq.LogSink
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import nq.DependencyContainer
import nq.Lifetime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import xq.FileStore

/** The content source over the container's history: the applied content (its archive opened), the one waiting, and what is saved. */
@RunWith(RobolectricTestRunner::class)
class ContentSourceTest {

    @After
    fun clearLocator() {
        // Clears the provider and Koin's context so the next test starts without this container.
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun newerStoredContentWaitsUntilApplied() {
        val directory = Files.createTempDirectory("content").toFile()
        val container = DependencyContainer()
        container.define(Json::class, Lifetime.SINGLETON, Unit) { Json }
        // The history keeps its files in the temporary directory, so history.json can be read back
        // there later.
        container.define(ContentHistory::class, Lifetime.SINGLETON, Unit) {
            ConcreteContentHistory(object : FileStore { override fun directory(): File = directory }, Json)
        }
        container.define(ContentSource::class, Lifetime.PROVIDER, Unit) { ContentSource() }
        container.define(ContentStorage::class, Lifetime.SINGLETON, Unit) { ContentStorage() }
        container.define(ContentStateStore::class, Lifetime.SINGLETON, Unit) { ContentStateStore() }
        container.define(ContentLoader::class, Lifetime.PROVIDER, Unit) { ContentLoader() }
        container.define(ContentReader::class, Lifetime.PROVIDER, Unit) { ContentReader() }
        LogProvider.current = LogSink(Any(), container, ApplicationProvider.getApplicationContext<Application>())
        // DependenciesSupplier(1) produces the source under test; with an empty history it has
        // neither a current nor a pending content.
        val source = DependenciesSupplier(1).invoke()
        assertNull(source.currentContent())
        assertNull(source.pendingContent())

        val history = LogProvider.require().get<ContentHistory>()
        // Both contents belong to the project fest and differ only in version, 1 and 2.
        val first = Content(archive(directory, 1), 1, 1, "fest")
        val second = Content(archive(directory, 2), 2, 1, "fest")
        // Contents are added in order, and the later one, version 2, is the one expected to wait.
        kotlinx.coroutines.runBlocking { history.addContent(first); history.addContent(second) }
        assertEquals(second, source.pendingContent())

        // applyContent returns the applied content; afterwards nothing is pending.
        assertEquals(second, source.applyContent(second, false))
        assertEquals(second, LogProvider.require().get<ContentSource>().currentContent())
        assertNull(source.pendingContent())
        // The applied content's latest state lists the one recipe that config.json enables, core
        // at version 1.
        assertEquals(State.Opened(setOf(ContentRecipeInfo("core", 1))), history.contents.last().stateHistory.latestState())
        // The same archive file paired with the wrong password fails to open, so applyContent
        // returns null.
        assertNull(source.applyContent(Content(DallaRen(first.archive.file, "wrong"), 1, 1, "other"), false))
        val saved = File(directory, "history.json").readText()
        // The saved history names fest as the current project.
        assertTrue(saved, saved.contains("\"currentProject\":\"fest\""))
    }

    /** A content archive as the backend serves it: a zip encrypted with the secret "s". */
    private fun archive(directory: File, version: Int): DallaRen {
        // Each version gets its own folder, so the two archives never share files.
        val files = File(directory, "archive$version").apply { mkdirs() }
        // version.json carries the version number passed in, with schema 1.
        File(files, "version.json").writeText("{\"version\":$version,\"schema\":1}")
        File(files, "config.json").writeText("{\"recipes\":[{\"key\":{\"name\":\"core\",\"version\":1},\"enabled\":true}]}")
        val file = File(directory, "$version.zip")
        // Every file in the folder is added to the zip with AES encryption under the password also
        // passed to DallaRen.
        ZipFile(file, "s".toCharArray()).addFiles(files.listFiles()!!.toList(),
            ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
        return DallaRen(file, "s")
    }
}
