/*
 * Checks the project switcher and the project switching screen against the container's content
 * source. Each test stores two encrypted content archives, spring and autumn, and applies spring.
 * It then builds the feature from the container by its key and adds its fragment to a bare
 * FragmentActivity. Finally it sleeps and idles the main looper until autumn is both the history's
 * current project and the applied content. The content.baseUrl system property is set by each test
 * and cleared after it.
 */
package com.allevan.lorroren.multiproject

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.leap.breyerfest.R
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mq.ParamsHolder
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resolver.FeatureInfoProvider
import ve.ContentHistory
import ve.ContentSource

/** The started app's project switcher: two projects listed, a tap on one makes its content the applied one; the switching screen. */
@RunWith(RobolectricTestRunner::class)
class ProjectSwitcherTest {

    @After
    fun clearBaseUrl() {
        // Cleared so that the property set by a test does not reach later tests in the same JVM.
        System.clearProperty("content.baseUrl")
    }

    @Test
    fun tapOnAProjectSwitchesTheContentsCurrentProject() {
        // Nothing serves the content backend here: the switch applies the project's stored content.
        System.setProperty("content.baseUrl", "http://127.0.0.1:9/")
        val locator = LogProvider.require()
        val source = locator.get<ContentSource>()
        val history = locator.get<ContentHistory>()
        // A fresh temporary directory per test holds the archives' files and zips.
        val directory = Files.createTempDirectory("content").toFile()
        val spring = Content(archive(directory, "spring"), 1, 1, "spring")
        // Both projects are stored in the source before anything is applied, so switching has
        // stored content to apply.
        runBlocking { source.addContent(spring); source.addContent(Content(archive(directory, "autumn"), 1, 1, "autumn")) }
        source.applyContent(spring, false)
        // Applying the content also sets the history's current project.
        assertEquals("spring", history.currentProject)

        // Spring has a date range and autumn none. Both point their content at the same local
        // address.
        val params = Json.parseToJsonElement(
            """{"projects":[
                {"name":"Spring","date":{"start":"2026-04-01","end":"2026-04-03"},"content":{"project":"spring","otaApiUrl":"http://127.0.0.1:9/"}},
                {"name":"Autumn","content":{"project":"autumn","otaApiUrl":"http://127.0.0.1:9/"}}]}""",
        )
        // The feature is resolved by its key with empty params. The params JSON is given to
        // produce instead.
        val feature = LogProvider.locator()
            .resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.ProjectSwitcher", 1), ParamsHolder()).instance!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = feature.produce(params) as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        fun rows() = (screen.requireView() as LinearLayout).let { list -> (0 until list.childCount).map { list.getChildAt(it) as TextView } }
        // A row's text is the name, then on a new line the start and end joined by a dash. Without
        // a date, only the name shows.
        assertEquals(listOf("Spring\n2026-04-01 - 2026-04-03", "Autumn"), rows().map { it.text.toString() })
        // Spring is selected because it is the current project.
        assertEquals(listOf(true, false), rows().map { it.isSelected })

        // Tapping the autumn row starts the switch.
        rows()[1].performClick()
        val deadline = System.currentTimeMillis() + 60_000
        // the project is switched before its content is applied: wait for both
        while (!(rows()[1].isSelected && source.currentContent()?.project == "autumn") && System.currentTimeMillis() < deadline) {
            // Sleeps between checks so work on other threads can progress, then runs what was
            // posted to the main looper. The loop gives up after 60 seconds, and the assertions
            // below report it.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("autumn", history.currentProject)
        assertEquals("autumn", source.currentContent()?.project)
        // The selection has moved to the autumn row.
        assertEquals(listOf(false, true), rows().map { it.isSelected })
    }

    /** LorroRen.ProjectSwitching: its screen (ProjectSwitchingFragment) shows the project's name and switches the app to it. */
    @Test
    fun projectSwitchingScreenSwitchesTheContentsCurrentProject() {
        System.setProperty("content.baseUrl", "http://127.0.0.1:9/")
        val locator = LogProvider.require()
        val source = locator.get<ContentSource>()
        val history = locator.get<ContentHistory>()
        val directory = Files.createTempDirectory("content").toFile()
        val spring = Content(archive(directory, "spring"), 1, 1, "spring")
        runBlocking { source.addContent(spring); source.addContent(Content(archive(directory, "autumn"), 1, 1, "autumn")) }
        source.applyContent(spring, false)

        // One project and a screen name, with nothing to tap.
        val params = Json.parseToJsonElement(
            """{"project":{"name":"Autumn","content":{"project":"autumn","otaApiUrl":"http://127.0.0.1:9/"}},"analytics":{"screenName":"Switch"}}""",
        )
        val feature = LogProvider.locator()
            .resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.ProjectSwitching", 1), ParamsHolder()).instance!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = feature.produce(params) as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The screen shows the project's name in its label.
        assertEquals("Autumn", screen.requireView().findViewById<TextView>(R.id.projectSwitchingLabelView)!!.text.toString())
        // No tap is made: the switch starts once the fragment is added.
        val deadline = System.currentTimeMillis() + 60_000
        // the project is switched before its content is applied: wait for the content
        while (source.currentContent()?.project != "autumn" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("autumn", history.currentProject)
        assertEquals("autumn", source.currentContent()?.project)
    }

    /** A project's content archive as the backend serves it: a zip encrypted with the secret "s". */
    private fun archive(directory: File, project: String): DallaRen {
        // Each project gets its own folder holding version.json and config.json.
        val files = File(directory, project).apply { mkdirs() }
        File(files, "version.json").writeText("{\"version\":1,\"schema\":1}")
        // The config holds an empty recipes list.
        File(files, "config.json").writeText("{\"recipes\":[]}")
        val file = File(directory, "$project.zip")
        // zip4j writes the folder's files AES-encrypted at the archive's top level.
        ZipFile(file, "s".toCharArray()).addFiles(files.listFiles()!!.toList(),
            ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
        // DallaRen gets the zip and the same password the zip was written with.
        return DallaRen(file, "s")
    }
}
