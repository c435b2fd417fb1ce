package com.allevan.event.performers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.favorites.ElementProvider
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sample's Performers tab (Event.PerformersList v1): the event database's performers in the list screen. */
@RunWith(RobolectricTestRunner::class)
class PerformersListTest {
    /** The windows the test showed. */
    private val roots = mutableListOf<View>()

    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun performersTabListsTheSamplePerformers() {
        val root = openPerformersTab()
        until(root) { it.containsAll(listOf("Judge Carol Pike", "Kentucky Marching Band", "Lena Hart", "My favourites")) }
    }

    @Test
    fun listProviderGivesEachPerformerWithItsFirstPhotoAndTags() {
        applySampleContent()
        val elements = runBlocking { withTimeout(60_000) { LogProvider.require().get<ElementProvider>("ListProvider.Performers").loadElements() } }
        assertEquals(6, elements.size)
        val band = elements.single { it.id == "p1" }
        assertEquals(ElementProvider.Element("p1", 1, "Kentucky Marching Band", "Brass and drums", listOf("music"), "band"), band)
        // a performer with no photo has no image: the list shows its placeholder
        assertEquals(null, elements.single { it.id == "p3" }.image)
    }

    private fun openPerformersTab(): View {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Performers" in it }
        ArrayList<View>().also { root.findViewsWithText(it, "Performers", View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text.toString() == "Performers" }.performClick()
        return root
    }
}
