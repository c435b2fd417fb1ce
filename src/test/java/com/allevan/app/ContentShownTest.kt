/*
 * Drives the sample content end to end. sampleArchive packs stubs/sample/content with a
 * version.json into an AES-encrypted zip, the ContentSource adds and applies it, and a launched
 * activity is searched for its texts. findText walks the view tree depth first for an exact
 * TextView match. The second test also walks Compose semantics trees to measure cards, and checks
 * started intents' URIs and ShadowLog lines for widget tap events.
 */
package com.allevan.app

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.widget.ImageView
import android.widget.TextView
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ve.ContentSource

/** The sample project's content applied: the main activity shows its tab bar, and a tapped tab shows its feature. */
@RunWith(RobolectricTestRunner::class)
class ContentShownTest {
    @After
    fun idle() = StartApp.idleAfterTest()


    @Test
    fun appliedContentShowsTheTabBarAndATappedTabsFeature() {
        val source = LogProvider.require().get<ContentSource>()
        val content = Content(sampleArchive(), 1, 1, "sample")
        runBlocking { source.addContent(content) }
        // applyContent hands back the content it applied; comparing that to the input shows the
        // archive was accepted.
        assertEquals(content, source.applyContent(content, false))

        val activity = StartApp.launch()
        StartApp.until(activity.window.decorView) { it.containsAll(listOf("Home", "Info", "Welcome to the sample festival")) }

        findText(activity.window.decorView, "Info")!!.performClick()
        // Requiring the welcome text to be gone proves the tab replaced the Home feature rather
        // than adding to it.
        StartApp.until(activity.window.decorView) { "Gates open at 9 am, shows start at noon" in it && "Welcome to the sample festival" !in it }
    }

    @Test
    fun widgetCollectionTabShowsItsWidgetsAndTheBannersButtonOpensItsLink() {
        val source = LogProvider.require().get<ContentSource>()
        val content = Content(sampleArchive(), 1, 1, "sample")
        runBlocking { source.addContent(content) }
        source.applyContent(content, false)

        val activity = StartApp.launch()
        StartApp.until(activity.window.decorView) { "Festival" in it }
        findText(activity.window.decorView, "Festival")!!.performClick()
        StartApp.until(activity.window.decorView) { it.containsAll(listOf("Festival at a glance", "Tickets on sale", "Day passes and weekend passes",
            "Buy tickets", "Doors open soon", "Saturday, 9 am", "My activities", "Explore", "Stages", "Food and drinks", "Getting there", "Night show",
            "Partners", "Local brewery", "Register", "Notifications", "Set-time reminders", "App version: 1.0")) }

        assertTrue(StartApp.tap(activity.window.decorView, "Buy tickets"))
        // Robolectric records started activities instead of running them, so nextStartedActivity
        // gives the intent the button fired and its URI.
        assertEquals("https://tickets.example.com/sample", shadowOf(activity).nextStartedActivity.dataString)

        // the image service: the content's art (assets.json, images/festival.png) read, a placeholder for art it lacks
        val root = activity.window.decorView
        fun image(label: String) = ArrayList<View>().also { root.findViewsWithText(it, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.first() as ImageView
        StartApp.untilTrue { image("Festival grounds").drawable is BitmapDrawable }
        // 32 is the decoded width of images/festival.png; the untilTrue above waits because the
        // drawable is not a bitmap until the image is in.
        assertEquals(32, (image("Festival grounds").drawable as BitmapDrawable).bitmap.width)
        // The content has no art for the night show, so its image holds a ColorDrawable
        // placeholder.
        assertTrue(image("night_show").drawable is ColorDrawable)

        // the card collection's cards (the first commit's CardCollectionOutlinedCard): an image card's image across the card, an icon card's icon 40 dp
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Views that implement RootForTest are Compose roots, so this recursion collects every one
        // under the view; their unmerged semantics nodes are flattened next.
        fun composeRoots(view: View): List<RootForTest> =
            (if (view is RootForTest) listOf(view) else emptyList()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())
        val described = composeRoots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsProperties.ContentDescription in it.config }.associateBy { it.config[SemanticsProperties.ContentDescription].single() }
        val density = root.resources.displayMetrics.density
        // Bounds are in pixels: at density 2.0 the Stages card must be 316 px wide within 4 px,
        // and the Food and drinks icon 80 px within half a pixel.
        assertEquals(158 * density, described.getValue("Stages").boundsInRoot.width, 2 * density)
        assertEquals(40 * density, described.getValue("Food and drinks").boundsInRoot.width, 0.5f)

        // a card's tap opens its route
        assertTrue(StartApp.tap(root, "Stages"))
        assertEquals("https://festival.example.com/stages", shadowOf(activity).nextStartedActivity.dataString)

        // the image with label's card (its first commit's tap handler): its tap event, then its route
        generateSequence(findText(root, "Getting there")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "image_with_label_widget" in it.msg })
        assertEquals("https://festival.example.com/stages", shadowOf(activity).nextStartedActivity.dataString)

        // an image collection's card (its first commit's tap handlers): its route, then its tap event
        generateSequence(findText(root, "Local brewery")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals("https://brewery.example.com/sample", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "image_collection_widget" in it.msg })
        // its cards spaced by the item spacing less the shadow allowance (16 dp - 4 dp, app.events.ResourceFactory)
        val cards = listOf("Grounds crew", "Local brewery").map { label -> generateSequence(findText(root, label)) { it.parent as? View }.first { it.parent is androidx.recyclerview.widget.RecyclerView } }
        // The gap runs from one card's right edge to the next card's left; at density 2.0, 12 dp
        // must be exactly 24 px.
        assertEquals((12 * root.resources.displayMetrics.density).toInt(), cards[1].left - cards[0].right)

        // the image widget (its first commit's composable): its tap event
        image("Pony rides").performClick()
        // The logged event must carry both the image_widget category and the pony_rides id.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "image_widget" in it.msg && "pony_rides" in it.msg })
    }

    /** stubs/sample/content packed as the backend serves it: a zip encrypted with its secret, with its version.json. */
    private fun sampleArchive(): DallaRen {
        val directory = Files.createTempDirectory("sample").toFile()
        // Version 1 and schema 1 match the 1, 1 that both tests pass to Content.
        val version = File(directory, "version.json").apply { writeText("{\"version\":1,\"schema\":1}") }
        val file = File(directory, "sample.zip")
        // Fresh parameters for each entry, each asking for AES encryption, so every file and
        // folder added is encrypted with the zip's password.
        fun parameters() = ZipParameters().apply { isEncryptFiles = true; encryptionMethod = EncryptionMethod.AES }
        ZipFile(file, "secret".toCharArray()).use { zip ->
            (File("stubs/sample/content").listFiles()!!.toList() + version).forEach { if (it.isDirectory) zip.addFolder(it, parameters()) else zip.addFile(it, parameters()) }
        }
        return DallaRen(file, "secret")
    }

    private fun findText(view: View, text: String): View? = when {
        // Only an exact full-text match counts; the first one in child order wins, and other leaf
        // views give null.
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
