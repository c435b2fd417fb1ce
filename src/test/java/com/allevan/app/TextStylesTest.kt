package com.allevan.app

import android.graphics.Typeface
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.core.content.res.ResourcesCompat
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.tap
import com.allevan.app.StartApp.Companion.until
import com.allevan.lorroren.textstyle.subsystem.TextStyle
import com.allevan.lorroren.textstyle.subsystem.TextStyleConfiguration
import com.leap.breyerfest.R
import compose.TextStyleProvider
import jq.LogProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The sample's text styles (its TextStyles recipe): the fonts the content names give the screens' texts their typeface. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextStylesTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    private fun font(id: Int): Typeface = ResourcesCompat.getFont(RuntimeEnvironment.getApplication(), id)!!

    @Test
    fun theBannerIsDrawnInTheContentsFonts() {
        RuntimeEnvironment.setQualifiers("h1000dp")
        applySampleContent()
        val root = StartApp.launch().window.decorView
        until(root) { "Festival" in it }
        assertTrue(tap(root, "Festival"))
        until(root) { "Tickets on sale" in it }
        fun typeface(text: String): Typeface {
            val node = StartApp.composeNodes(root).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            val layouts = ArrayList<TextLayoutResult>()
            node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
            return createFontFamilyResolver(RuntimeEnvironment.getApplication()).resolve(layouts.single().layoutInput.style.fontFamily).value as Typeface
        }
        // the title: the override at widget/title; the subtitle: the default set's body s
        assertSame(font(R.font.festival_display), typeface("Tickets on sale"))
        assertSame(font(R.font.festival_serif), typeface("Day passes and weekend passes"))
    }

    @Test
    fun aTextTakesTheOverrideAtItsPathElseTheDefaultElseTheSpecsTypeface() {
        val resolver = LogProvider.require().get<TextStyleProvider>().resolver
        // no text styles stored yet: the spec's own typeface
        assertSame(Typeface.DEFAULT, resolver.resolve(listOf("widget", "title"), TextStyle.Spec.headlineL).typeface)
        applySampleContent()
        assertSame(font(R.font.festival_display), resolver.resolve(listOf("widget", "title"), TextStyle.Spec.headlineL).typeface)
        // no override there (a path ending on a node names no style): the default set's headline l
        assertSame(font(R.font.festival_serif), resolver.resolve(listOf("widget", "subtitle"), TextStyle.Spec.headlineL).typeface)
        assertSame(font(R.font.festival_serif), resolver.resolve(listOf("widget"), TextStyle.Spec.headlineL).typeface)
        // a style given names fonts over the content's; a font the app lacks is skipped, none loading gives the spec's
        val given = TextStyle(TextStyle.Spec.bodyS, listOf(TextStyleConfiguration.TextStyle.Font("missing"), TextStyleConfiguration.TextStyle.Font("festival_display")), Typeface.DEFAULT, null)
        assertSame(font(R.font.festival_display), resolver.resolve(listOf("widget", "subtitle"), TextStyle.Spec.bodyS, given).typeface)
        val missing = TextStyle(TextStyle.Spec.bodyS, listOf(TextStyleConfiguration.TextStyle.Font("missing")), Typeface.DEFAULT, null)
        assertEquals(TextStyle.Spec.bodyS.typefaceState.value, resolver.resolve(listOf("widget", "title"), TextStyle.Spec.bodyS, missing).typeface)
    }
}
