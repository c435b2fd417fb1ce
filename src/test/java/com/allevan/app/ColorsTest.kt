/*
 * Renders the Festival tab under light and dark qualifiers with Robolectric's native graphics and
 * compares colour sets. festivalPixels sets the qualifiers, applies the sample content, launches,
 * waits for the banner text plus 500 ms of settling, then returns every distinct ARGB pixel drawn.
 */
package com.allevan.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The sample's colours (its Colors recipe) drawn: the Festival tab's banner in the content's widget background, light and dark. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorsTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    private fun festivalPixels(qualifiers: String): Set<Int> {
        // Qualifiers go in before the launch so the new activity's resources use them.
        RuntimeEnvironment.setQualifiers(qualifiers)
        applySampleContent()
        val root = StartApp.launch().window.decorView
        until(root) { "Festival" in it }
        assertTrue(tap(root, "Festival"))
        until(root) { "Tickets on sale" in it }
        StartApp.settle(500)
        return pixels(root)
    }

    private fun pixels(view: View): Set<Int> {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Collected into a set, so the checks ask only whether a colour appears anywhere, not
        // where or how often.
        return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.toSet()
    }

    @Test
    fun theBannerIsDrawnInTheContentsLightColour() {
        val drawn = festivalPixels("notnight")
        // Each mode must draw its own colour and not the other, so a banner painted the same in
        // both modes fails one of the two tests.
        assertTrue(0xFFFFE0B2.toInt() in drawn)
        assertTrue(0xFF4E342E.toInt() !in drawn)
    }

    @Test
    fun nightModeDrawsTheContentsDarkColour() {
        val drawn = festivalPixels("night")
        assertTrue(0xFF4E342E.toInt() in drawn)
        assertTrue(0xFFFFE0B2.toInt() !in drawn)
    }
}
