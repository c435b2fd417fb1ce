package com.allevan.app

import com.allevan.app.StartApp.Companion.openLink
import com.allevan.app.StartApp.Companion.presented
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import com.allevan.app.StartApp.Companion.untilTrue
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.ContentBackend

/** The sample's `sample://projects` switcher switches the app to the backend's second project; a project it lacks gets the switching screen's alert. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProjectSwitcherStartTest {

    private val backend = StartApp.serve(ContentBackend(File("stubs/sample"), File("stubs/winterfair")))

    @After
    fun stop() {
        StartApp.idleAfterTest()
        StartApp.close(backend)
    }

    @Test
    fun theSwitcherShowsTheSecondProjectAndAMissingOneFails() {
        val activity = StartApp.launch()
        val root = activity.window.decorView
        until(root) { "Welcome to the sample festival" in it }

        openLink(activity, "sample://project-switching")
        // presented() gives the dialog on top, if any; its texts are read until the error message
        // shows.
        untilTrue { presented()?.let(StartApp::screenTexts)?.contains("An error occurred") == true }
        assertTrue(StartApp.tapPositive())
        until(root) { "Welcome to the sample festival" in it && "Spring show" !in it }

        openLink(activity, "sample://projects")
        until(root) { "Spring show" in it }
        assertTrue(tap(root, "Winter fair"))
        // take(3) checks the first three texts in screen order, so the winter fair's welcome must
        // come first.
        until(root) { it.take(3) == listOf("Welcome to the winter fair", "Winter", "Hours") }
    }
}
