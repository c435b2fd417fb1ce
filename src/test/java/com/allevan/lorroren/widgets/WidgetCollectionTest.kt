package com.allevan.lorroren.widgets

import android.view.View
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
import org.robolectric.Shadows.shadowOf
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
                  {"key": {"name": "LorroRen.Widget.Banner", "version": 1}, "params": {"title": "Tickets on sale", "subtitle": "Friday",
                    "button": {"text": "Buy", "icon": "ticket", "onTap": {"routeLink": "https://tickets.example.com", "analytics": {"itemName": "buy"}}}}},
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

        val root = activity.window.decorView
        assertEquals(listOf("Welcome", "Tickets on sale", "Friday", "Buy", "News"), StartApp.screenTexts(root))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("JsonElement decoding of") && "TextWidgetInitializer" in it.msg })

        // the banner's button: its tap event, then its link's route (a web link, opened outside the app)
        ArrayList<View>().also { root.findViewsWithText(it, "Buy", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        assertTrue(ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "banner_widget" in it.msg })
        assertEquals("https://tickets.example.com", shadowOf(activity).nextStartedActivity.dataString)
    }
}
