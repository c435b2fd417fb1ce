package com.allevan.lorroren.editorial

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.allevan.app.MainActivity
import com.allevan.app.StartApp
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.core.metrics.service.AggregateMetricsService
import com.leap.breyerfest.R
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.coroutines.runBlocking
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ve.ContentSource

/** The sample's editorial page (LorroRen.EditorialPage, app link sample://about): the content's page in the editorial page's web view. */
@RunWith(RobolectricTestRunner::class)
class EditorialPageTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun editorialPageLinkShowsTheContentsPageInTheWebView() {
        val directory = Files.createTempDirectory("sample").toFile()
        // version.json is written beside the content files and zipped with them at the top level.
        val version = File(directory, "version.json").apply { writeText("{\"version\":1,\"schema\":1}") }
        val file = File(directory, "sample.zip")
        // Only plain files are zipped here. The pages folder is added on its own, so its files sit
        // under pages/ in the zip.
        ZipFile(file, "secret".toCharArray()).addFiles(File("stubs/sample/content").listFiles()!!.filter { it.isFile } + version,
            ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
        ZipFile(file, "secret".toCharArray()).addFolder(File("stubs/sample/content/pages"),
            ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES })
        val source = LogProvider.require().get<ContentSource>()
        // DallaRen gets the same password string that the zip was encrypted with.
        val content = Content(DallaRen(file, "secret"), 1, 1, "sample")
        runBlocking { source.addContent(content) }
        // applyContent must return the content it applied; the false argument is passed as given.
        assertEquals(content, source.applyContent(content, false))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        StartApp.until(activity.window.decorView) { "Welcome to the sample festival" in it }
        // links.json routes sample://about to a push of LorroRen.EditorialPage with the file about.html
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sample://about")))
        StartApp.untilTrue { activity.findViewById<WebView>(R.id.webview) != null }
        val url = shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertTrue(url, url.startsWith("file:///") && url.endsWith("/pages/about.html"))
        // The URL's path is read as a local file, which proves that the page was extracted to
        // disk.
        assertTrue(File(Uri.parse(url).path!!).readText().contains("About the festival"))
        val screens = LogProvider.require().get<AggregateMetricsService>().records.map { it.name.name + " " + it.parameters.values }
        assertTrue(screens.toString(), screens.any { it.contains("About") })
    }
}
