package com.allevan.app

import android.app.Activity
import app.event.dao.DatabaseHolder
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.event.dao.EventDatabase
import jq.LogProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.TempDirectory
import stubs.ContentBackend
import stubs.ShowclixBackend
import ve.ContentSource
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the app as a phone would, from the
 * manifest's launcher intent, lets the main looper settle, prints the texts on screen and saves a PNG of
 * the window. Not part of the test run (surefire excludes it); `start.wait` sets the settling time in ms,
 * `start.tab` the title of a tab tapped before, `start.tap` the text or description of a view or Compose node tapped after it (several: `A|B`) (each tap settles as long again).
 * The app's data stay in target/start/data between starts. It starts the stub content backend on the sample
 * project (stubs/sample) first, on fresh data; with `-Dstart.offline` it starts without it, on the data of the
 * previous start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class StartApp {

    @Test
    fun start() {
        val offline = System.getProperty("start.offline") != null
        val data = File("target/start/data").absoluteFile
        if (!offline) data.deleteRecursively()
        RuntimeEnvironment.setTempDirectory(object : TempDirectory("start") {
            override fun createIfNotExists(name: String): Path =
                if (name.endsWith("-dataDir")) Files.createDirectories(data.toPath()) else super.createIfNotExists(name)
        })
        val backend = if (offline) null else serve(ContentBackend(File("stubs/sample")))
        val showclix = serve(ShowclixBackend(File("stubs/sample/showclix.json")))
        try {
            start(backend, showclix)
        } finally {
            backend?.close()
            showclix.close()
        }
    }

    private fun start(backend: ContentBackend?, showclix: ShowclixBackend) {
        val activity = launch()
        settle(System.getProperty("start.wait", "3000").toLong())
        val root = activity.window.decorView
        // -Dstart.tab=<title>: taps that tab first; -Dstart.tap=<text>[|<text>...]: then the views with those texts or descriptions
        (listOfNotNull(System.getProperty("start.tab")) + System.getProperty("start.tap").orEmpty().split('|').filter { it.isNotEmpty() }).forEachIndexed { index, tab ->
            // "mail:<email>": opens the link the Showclix stub last mailed to that address, as the system would
            if (tab.startsWith("mail:")) openLink(activity, showclix.mailTo(tab.removePrefix("mail:")) ?: error("no link was mailed to $tab"))
            else check(tap(root, tab)) { "nothing on screen shows $tab" }
            settle(System.getProperty("start.wait", "3000").toLong())
            // -Dstart.search=<text>: after the tab, types the text in the screen's text field (the Search tab's query)
            if (index == 0 && tab == System.getProperty("start.tab")) System.getProperty("start.search")?.let { root.touchables.filterIsInstance<android.widget.EditText>().first().setText(it); settle(System.getProperty("start.wait", "3000").toLong()) }
        }
        val state = (activity as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState
        println("== started ${activity.javaClass.name}, lifecycle: $state")
        println("== the app's log, warnings and errors:")
        ShadowLog.getLogs().filter { it.type >= Log.WARN }.forEach { println("  ${it.tag}: ${it.msg.lineSequence().first()}" + (it.throwable?.let { t -> " ($t)" } ?: "")) }
        println("== the content server " + (backend?.let { "at ${it.baseUrl()} served:" } ?: "was not started"))
        backend?.served?.forEach { println("  $it") }
        println("== the Showclix server at ${showclix.baseUrl()} served:")
        showclix.served.forEach { println("  $it") }
        println("== the current content: ${jq.LogProvider.require().get<ContentSource>().currentContent()}")
        println("== texts on screen:")
        screenTexts(root).forEach { println("  $it") }
        val png = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
        savePng(root, png)
        println("== screen saved to $png")
    }

    companion object {
        /** Points the app's content backend and project settings at [backend]. */
        fun serve(backend: ContentBackend): ContentBackend = backend.also {
            System.setProperty("content.baseUrl", it.baseUrl())
            System.setProperty("content.project", it.project())
        }

        /** Points the app's Showclix API setting at [backend]. */
        fun serve(backend: ShowclixBackend): ShowclixBackend = backend.also { System.setProperty("showclix.baseUrl", it.baseUrl()) }

        /** Hands [activity] the deep link [link] as a new intent, as the system does with a tapped link. */
        fun openLink(activity: Activity, link: String) {
            Activity::class.java.getDeclaredMethod("onNewIntent", android.content.Intent::class.java).apply { isAccessible = true }
                .invoke(activity, android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)))
        }

        /** The activity the manifest's launcher intent names, created and resumed. */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /**
         * Runs the main looper until idle at a test's end, while it still lives: Compose's main dispatcher (and the
         * snapshot manager on it) is one per JVM, and a dispatch still queued when Robolectric drops the looper's queue
         * would leave it waiting for that callback in every later test, no composition changing again.
         */
        fun idleAfterTest() = shadowOf(Looper.getMainLooper()).idle()

        /** Runs the main looper until the screen's texts meet [condition] (60 s at most: a loaded machine is slow). */
        fun until(root: View, condition: (List<String>) -> Boolean) {
            val deadline = System.currentTimeMillis() + 60_000
            while (!condition(screenTexts(root)) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            assertTrue(screenTexts(root).toString(), condition(screenTexts(root)))
        }

        /** Applies stubs/sample/content, packed as the backend serves it, and waits for the database built from its event data. */
        fun applySampleContent() {
            // The holder is static, so an earlier test in this JVM left its file in it; a new process starts with none
            EventDatabase.databaseHolder.value = null
            val holder = LogProvider.require().get<DatabaseHolder>()
            runBlocking { withTimeout(60_000) { holder.delegate.filterNotNull().first() } }
            val before = holder.delegate.value
            val directory = Files.createTempDirectory("sample").toFile()
            val version = File(directory, "version.json").apply { writeText("{\"version\":1,\"schema\":1}") }
            val file = File(directory, "sample.zip")
            ZipFile(file, "secret".toCharArray()).addFiles(File("stubs/sample/content").listFiles()!!.toList() + version,
                ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
            val source = LogProvider.require().get<ContentSource>()
            val content = Content(DallaRen(file, "secret"), 1, 1, "sample")
            runBlocking { source.addContent(content) }
            assertEquals(content, source.applyContent(content, false))
            runBlocking { withTimeout(60_000) { holder.delegate.first { it != null && it !== before } } }
        }

        /** Runs the main looper, with real time passing for the app's background work, for [millis]. */
        fun settle(millis: Long) {
            val end = System.currentTimeMillis() + millis
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            } while (System.currentTimeMillis() < end)
        }

        /**
         * The texts of the visible TextViews and of the Compose semantics nodes, top to bottom. Each Compose root is
         * measured and laid out first, as a frame drawn would (Robolectric draws none; a lazy list composes its rows then).
         */
        fun screenTexts(view: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
                if (v is RootForTest) semantics(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode, out)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        /**
         * Taps the Compose node under [view] that shows [text] (its text or description), as a finger's tap: the nearest
         * node (itself or a parent, as a list's row) with a click action runs it. False when no node shows [text].
         */
        fun tapCompose(view: View, text: String): Boolean {
            val node = composeNodes(view).firstOrNull { node ->
                node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } ||
                    node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty().any { it == text }
            } ?: return false
            val clickable = generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return false
            clickable.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }

        /** The Compose semantics nodes of the visible views under [view], each tree top to bottom. */
        fun composeNodes(view: View): List<SemanticsNode> {
            val out = mutableListOf<SemanticsNode>()
            fun nodes(node: SemanticsNode) {
                out += node
                node.children.forEach(::nodes)
            }
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is RootForTest) nodes(v.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(view)
            return out
        }

        private fun semantics(node: SemanticsNode, out: MutableList<String>) {
            node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.forEach { out += it.text }
            node.children.forEach { semantics(it, out) }
        }

        /**
         * Taps the view showing [text] (its text or description) as a finger's tap: the nearest view (itself or a parent,
         * as a list's row) that takes clicks; else the Compose node showing it ([tapCompose]). False when none shows it.
         */
        fun tap(root: View, text: String): Boolean {
            val view = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
                .firstOrNull { (it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text }
            return view?.let { found -> (generateSequence(found) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: found).performClick() }
                ?: tapCompose(root, text)
        }

        fun savePng(view: View, file: File) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
