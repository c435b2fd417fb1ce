package ve

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.ConcreteContentHistory
import com.allevan.core.content.manager.Content
import dp.DependenciesSupplier
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.serialization.json.Json
import kq.LogSink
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

/** The content source over the container's history: the applied content, the one waiting, and what is saved. */
@RunWith(RobolectricTestRunner::class)
class ContentSourceTest {

    @After
    fun clearLocator() {
        LogProvider.current = null
        GlobalContext.stopKoin()
    }

    @Test
    fun newerStoredContentWaitsUntilApplied() {
        val directory = Files.createTempDirectory("content").toFile()
        val container = DependencyContainer()
        container.define(Json::class, Lifetime.SINGLETON, Unit) { Json }
        container.define(ContentHistory::class, Lifetime.SINGLETON, Unit) {
            ConcreteContentHistory(object : FileStore { override fun directory(): File = directory }, Json)
        }
        container.define(ContentSource::class, Lifetime.PROVIDER, Unit) { ContentSource() }
        LogProvider.current = LogSink(Any(), container, ApplicationProvider.getApplicationContext<Application>())
        val source = DependenciesSupplier(1).invoke()
        assertNull(source.currentContent())
        assertNull(source.pendingContent())

        val history = LogProvider.require().get<ContentHistory>()
        val first = Content(DallaRen(File(directory, "1.zip"), "s"), 1, 1, "fest")
        val second = Content(DallaRen(File(directory, "2.zip"), "s"), 2, 1, "fest")
        kotlinx.coroutines.runBlocking { history.addContent(first); history.addContent(second) }
        assertEquals(second, source.pendingContent())

        assertEquals(second, source.applyContent(second, false))
        assertEquals(second, LogProvider.require().get<ContentSource>().currentContent())
        assertNull(source.pendingContent())
        val saved = File(directory, "history.json").readText()
        assertTrue(saved, saved.contains("\"currentProject\":\"fest\""))
    }
}
