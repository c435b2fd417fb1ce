/*
 * Runs the app against a stub content backend serving stubs/sample and toggles draft content from
 * the Rules tab. rules() taps Festival, waits for its banner, taps Rules and waits for the given
 * condition. After one toggle the draft text shows and ContentSource reports version 2; after the
 * second it is gone and version 1 is back.
 */
package com.allevan.app

import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import java.io.File
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ContentBackend
import ve.ContentSource

/** The Rules tab's button runs LorroRen.ToggleDraftContent: the backend's draft (version 2, its draft/ files) is shown, then the published content again. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DraftContentTest {

    /**
     * The backend starts when the test instance is created and is closed in stop() once the app
     * has been idled.
     */
    private val backend = StartApp.serve(ContentBackend(File("stubs/sample")))

    @After
    fun stop() {
        StartApp.idleAfterTest()
        StartApp.close(backend)
    }

    /**
     * Going through Festival first means Rules is entered afresh after each toggle, so the
     * condition is checked against the tab as newly shown.
     */
    private fun rules(root: android.view.View, condition: (List<String>) -> Boolean) {
        assertTrue(tap(root, "Festival"))
        until(root) { "Tickets on sale" in it }
        assertTrue(tap(root, "Rules"))
        until(root, condition)
    }

    @Test
    fun theToggleShowsTheDraftContentAndThenThePublishedOne() {
        RuntimeEnvironment.setQualifiers("h1000dp")
        val root = StartApp.launch().window.decorView
        until(root) { "Rules" in it }
        rules(root) { "Toggle draft content" in it }
        assertTrue("This is the draft content" !in StartApp.screenTexts(root))

        assertTrue(tap(root, "Toggle draft content"))
        rules(root) { "This is the draft content" in it }
        assertEquals(2, LogProvider.require().get<ContentSource>().currentContent()?.version)

        assertTrue(tap(root, "Toggle draft content"))
        rules(root) { "Toggle draft content" in it && "This is the draft content" !in it }
        assertEquals(1, LogProvider.require().get<ContentSource>().currentContent()?.version)
    }
}
