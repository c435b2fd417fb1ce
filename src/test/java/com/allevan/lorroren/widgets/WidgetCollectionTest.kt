package com.allevan.lorroren.widgets

import androidx.fragment.app.FragmentActivity
import com.allevan.app.StartApp
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import java.io.File
import jq.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import mq.ParamsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import recipe.WidgetRecipe
import resolver.FeatureInfoProvider

/** The widget collection feature, as the started app resolves it, shows the widgets of its collection in the content's recipe. */
@RunWith(RobolectricTestRunner::class)
class WidgetCollectionTest {

    @Test
    fun featureShowsItsCollectionsWidgetsAndLeavesOutOneThatFailsToDecode() {
        val environment = LogProvider.require()
        val recipeFile = File.createTempFile("widget_collection", ".json").apply {
            writeText(
                """{"instances": {"home": {"widgets": [
                  {"key": {"name": "LorroRen.Widget.Text", "version": 1}, "params": {"text": "Welcome"}},
                  {"key": {"name": "LorroRen.Widget.Banner", "version": 1}, "params": {"title": "Tickets on sale", "subtitle": "Friday"}},
                  {"key": {"name": "LorroRen.Widget.Text", "version": 1}, "params": {"caption": "no text"}},
                  {"key": {"name": "LorroRen.Widget.News", "version": 1}, "params": {"title": "News"}}
                ]}}}"""
            )
        }
        (environment.resolve(WidgetRecipe::class, "recipe", ParamsHolder()).instance as WidgetRecipe).apply(recipeFile)

        val feature = environment.resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.WidgetCollection", 1), ParamsHolder()).instance!!
        val params = Json.parseToJsonElement("""{"name": "home", "analytics": {"screenName": "Home"}}""") as JsonObject
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feature.produce(params)).commitNow()

        assertEquals(listOf("Welcome", "Tickets on sale", "Friday", "News"), StartApp.screenTexts(activity.window.decorView))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("JsonElement decoding of") && "TextWidgetInitializer" in it.msg })
    }
}
