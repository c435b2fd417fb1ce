package com.allevan.event.performers

import android.view.View
import android.view.ViewGroup
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** LorroRen.Widget.Lineup above the sample's Performers list: its performers in the params' order, a name's tap opening the detail. */
@RunWith(RobolectricTestRunner::class)
class LineupWidgetTest {
    private val roots = mutableListOf<View>()

    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun lineupShowsItsPerformersInTheParamsOrderAndOpensOnesDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Performers" in it }
        assertTrue(StartApp.tap(root, "Performers"))
        until(root) { "Headliners" in it && "The Bluegrass Ponies" in it }
        val texts = StartApp.screenTexts(root)
        // the params' ids, "p6" then "p1", not the list's order by name
        assertEquals(listOf("Headliners", "The Bluegrass Ponies", "Kentucky Marching Band"), texts.subList(texts.indexOf("Headliners"), texts.indexOf("Headliners") + 3))
        assertTrue(StartApp.tap(root, "The Bluegrass Ponies"))
        until(root) { it.any { text -> text.startsWith("Closing concert · ") } && "Headliners" !in it }
    }
}
