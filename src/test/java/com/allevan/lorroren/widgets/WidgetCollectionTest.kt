/*
 * Exercises the widget collection feature against recipes written for each test. show writes a
 * temporary recipe whose instances hold one collection named home, applies it through the
 * WidgetRecipe resolved from the locator, and resolves the feature by key. It then produces the
 * feature's fragment for name home and idles the main looper. The tests read on-screen texts,
 * Compose semantics trees, Robolectric's log and its started-activity records. With these they
 * check four things: which widgets render, that a tap logs a widget_tap event and starts the
 * route's activity, that a widget whose params fail to decode is left out with a log line, and
 * that counter widgets show counts.
 */
package com.allevan.lorroren.widgets

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import com.allevan.app.StartApp
import com.allevan.lorroren.counter.Counter
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import favoritestorage.MyActivitiesStore
import java.io.File
import jq.LogProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mq.ParamsHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import recipe.WidgetRecipe
import resolver.FeatureInfoProvider

/** The widget collection feature, as the started app resolves it, shows the widgets of its collection in the content's recipe. */
@RunWith(RobolectricTestRunner::class)
class WidgetCollectionTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    /** The `LorroRen.WidgetCollection` feature of the collection "home" ([home]: its JSON, as the recipe gives it) shown in an activity. */
    private fun show(home: String): FragmentActivity {
        // The environment from which both the recipe and the feature are resolved.
        val environment = LogProvider.require()
        // createTempFile gives each call a file of its own, and the home argument is inserted
        // verbatim as the value of the home instance.
        val recipeFile = File.createTempFile("widget_collection", ".json").apply { writeText("""{"instances": {"home": $home}}""") }
        (environment.resolve(WidgetRecipe::class, "recipe", ParamsHolder()).instance as WidgetRecipe).apply(recipeFile)

        val feature = environment.resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.WidgetCollection", 1), ParamsHolder()).instance!!
        // name selects the home instance from the recipe; the cast fails the test if the JSON is
        // not an object.
        val params = Json.parseToJsonElement("""{"name": "home", "analytics": {"screenName": "Home"}}""") as JsonObject
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow followed by idling lets the fragment build its views and run posted work
        // before the screen is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, feature.produce(params)).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }


    @Test
    fun featureShowsItsCollectionsWidgetsAndLeavesOutOneThatFailsToDecode() {
        // Five widgets, of which the Text widget with only a caption and no text is expected to be
        // dropped, while the News widget still shows its title.
        val activity = show(
            """{"header": {"imageName": "grounds", "ratio": 2.0, "accessibilityLabel": "The grounds"}, "widgets": [
                  {"key": {"name": "LorroRen.Widget.Text", "version": 1}, "params": {"text": "Welcome"}},
                  {"key": {"name": "LorroRen.Widget.FullWidthImage", "version": 1}, "params": {"image": {"light": "grounds"},
                    "accessibilityLabel": "The grounds from above", "analytics": {"itemName": "grounds_full"}, "onTap": {"mode": "external", "url": "https://grounds.example.com"}}},
                  {"key": {"name": "LorroRen.Widget.Banner", "version": 1}, "params": {"title": "Tickets on sale", "subtitle": "Friday",
                    "button": {"text": "Buy", "icon": "ticket", "onTap": {"routeLink": "https://tickets.example.com", "analytics": {"itemName": "buy"}}}}},
                  {"key": {"name": "LorroRen.Widget.Text", "version": 1}, "params": {"caption": "no text"}},
                  {"key": {"name": "LorroRen.Widget.News", "version": 1}, "params": {"title": "News"}}
                ]}"""
        )

        val root = activity.window.decorView
        // Exact list and order: the header and the full width image show no text, and the
        // caption-only Text widget is gone.
        assertEquals(listOf("Welcome", "Tickets on sale", "Friday", "Buy", "News"), StartApp.screenTexts(root))
        // the header: its image
        assertEquals(1, ArrayList<View>().also { root.findViewsWithText(it, "The grounds", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.size)
        // The dropped widget must leave a log line naming the Text widget's initializer, so a
        // silent drop also fails.
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("JsonElement decoding of") && "TextWidgetInitializer" in it.msg })

        // the banner's button: its tap event, then its link's route (a web link, opened outside the app)
        assertTrue(StartApp.tap(root, "Buy"))
        assertTrue(ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "banner_widget" in it.msg })
        // nextStartedActivity removes the record it returns, so the image tap's check below sees
        // only the activity that tap started.
        assertEquals("https://tickets.example.com", shadowOf(activity).nextStartedActivity.dataString)

        // the full width image (app.imagewidget.FullWidthImageWidget, the only Compose root without text): its tap event, then its route
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // Collects every view that is a Compose root, searching the children of any ViewGroup,
        // including a root that is itself a ViewGroup.
        fun composeRoots(view: View): List<RootForTest> =
            (if (view is RootForTest) listOf(view) else emptyList()) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())
        // single picks the one Compose tree with no Text node and fails if there is none or more
        // than one.
        val image = composeRoots(root).map { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.single { tree -> tree.none { SemanticsProperties.Text in it.config } }
        // The first clickable node's click action is invoked directly; it returns true when the
        // action was handled.
        assertTrue(image.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke())
        assertTrue(ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "image_widget" in it.msg && "grounds_full" in it.msg })
        assertEquals("https://grounds.example.com", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun buttonCarouselAndWebWidgetsShowTheAppsButtonPagesAndAWebView() {
        val activity = show(
            """{"widgets": [
                  {"key": {"name": "LorroRen.Widget.Button", "version": 1}, "params": {"title": "Map of the grounds",
                    "colors": {"background": {"light": "#2E7D32FF"}, "border": null, "title": {"light": "#FFFFFFFF"}, "image": null},
                    "onTap": {"routeLink": "https://map.example.com", "analytics": {"itemName": "map"}}}},
                  {"key": {"name": "LorroRen.Widget.Carousel", "version": 1}, "params": {"title": "Highlights", "items": [{"title": "Day one", "subtitle": "Gates at 9"}]}},
                  {"key": {"name": "LorroRen.Widget.Web", "version": 1}, "params": {"url": "https://festival.example.com/faq"}}
                ]}"""
        )

        val root = activity.window.decorView
        // The Web widget and the button's colours add no text, so these four are all the screen's
        // texts, in order.
        assertEquals(listOf("Map of the grounds", "Highlights", "Day one", "Gates at 9"), StartApp.screenTexts(root))
        // A WebView is returned without looking inside it; otherwise a ViewGroup's children are
        // searched, and any other view yields an empty list.
        fun webViews(view: View): List<android.webkit.WebView> = (view as? android.webkit.WebView)?.let(::listOf)
            ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()
        // single fails unless there is exactly one WebView, the Web widget's.
        assertEquals("https://festival.example.com/faq", shadowOf(webViews(root).single()).lastLoadedUrl)

        // the button's tap: its event, then its link (a web link, opened outside the app)
        assertTrue(StartApp.tap(root, "Map of the grounds"))
        assertTrue(ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "button_widget" in it.msg })
        assertEquals("https://map.example.com", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun fullWidthImageCarouselPagesItsImagesToShowAndAPagesTapOpensItsLink() {
        // There are three images, but crowd has weight 0, so two pages are expected: Main stage at
        // index 0 and Night show at index 1, which the scroll below targets; randomize is false so
        // that this order is fixed.
        val activity = show(
            """{"widgets": [
                  {"key": {"name": "LorroRen.Widget.FullWidthImageCarousel", "version": 1}, "params": {"accessibilityLabel": "Last year", "ratio": 2.0, "randomize": false, "images": [
                    {"imageName": "grounds", "accessibilityLabel": "Main stage", "weight": 1},
                    {"imageName": "crowd", "accessibilityLabel": "Not weighted", "weight": 0},
                    {"imageName": "night", "accessibilityLabel": "Night show", "weight": 1, "onTap": {"routeLink": "https://photos.example.com", "analytics": {"itemName": "photos"}}}]}}
                ]}"""
        )

        // the first page of the images to show (weight above 0), across the width at the carousel's ratio
        val root = activity.window.decorView
        // Nodes that have label as one whole entry of their content description list; this is list
        // membership, not a substring match.
        fun described(label: String) = StartApp.composeNodes(root).filter { SemanticsProperties.ContentDescription in it.config && label in it.config[SemanticsProperties.ContentDescription] }
        val carousel = described("Last year").single()
        // With ratio 2.0 the height is half the width, compared with a tolerance of 1.
        assertEquals(carousel.boundsInRoot.width / 2, carousel.boundsInRoot.height, 1f)
        assertEquals(1, described("Main stage").size)
        // Only the first page is expected to be composed, so the second image's node does not
        // exist yet.
        assertTrue(described("Night show").isEmpty())

        // paged sideways to the last image to show: its tap event, then its link
        val pager = StartApp.composeNodes(root).first { SemanticsActions.ScrollToIndex in it.config }
        // Index 1 is the second shown page, Night show, because the zero-weight image was left
        // out.
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(1)
        StartApp.untilTrue { described("Night show").isNotEmpty() }
        assertTrue(StartApp.tapCompose(root, "Night show"))
        assertTrue(ShadowLog.getLogs().any { "widget_collection/widget_tap" in it.msg && "full_width_image_carousel_widget" in it.msg && "photos" in it.msg })
        assertEquals("https://photos.example.com", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun debugInfoShowsEachInfosLabelWithTheValueTheAppComputesForItsKey() {
        // The sample content is applied so the computed keys have values to report.
        StartApp.applySampleContent()
        val activity = show(
            """{"widgets": [{"key": {"name": "LorroRen.Widget.DebugInfo", "version": 1}, "params": {"infos": [
                  {"type": "computed", "label": "App version", "key": "appVersion"}, {"type": "computed", "key": "contentVersion"},
                  {"type": "computed", "label": "Build", "key": "build"}]}}]}"""
        )
        // A labelled info shows label: value, the unlabelled one shows its key in place of a
        // label, and Build shows only its label with no value.
        assertEquals(listOf("App version: 1.0", "contentVersion: 1", "Build"), StartApp.screenTexts(activity.window.decorView))
    }

    /** A counter as assemblies bind them: under its key, made with the widget's counter params (here its count). */
    private class ParamsCounter(override val params: JsonElement) : Counter<Nothing> {
        /**
         * Reads count from the params the counter was made with, so params {count: 7} give 7; a
         * missing count key throws NoSuchElementException.
         */
        override suspend fun count(): Int = params.jsonObject.getValue("count").jsonPrimitive.int
        /**
         * Throws UnsupportedOperationException for any input.
         */
        override fun decode(json: JsonElement): Nothing = throw UnsupportedOperationException()
    }

    @Test
    fun titleCounterShowsTheCountOfTheCounterItsParamsName() {
        val environment = LogProvider.require()
        // A new counter is made for each resolution under key Test.Counter, and it takes the first
        // resolve value as its params, so that value must be the counter's JSON.
        environment.container.define(Counter::class, nq.Lifetime.PROVIDER, Counter.Key("Test.Counter")) { ParamsCounter(it.values[0] as JsonElement) }
        // Only the first TitleCounter appears on screen, with its count; the second has no
        // counter, and a CounterInitializer decoding log line is expected instead.
        val activity = show(
            """{"widgets": [
                  {"key": {"name": "LorroRen.Widget.TitleCounter", "version": 1}, "params": {"icon": "star", "title": "My schedule",
                    "onTap": {"routeLink": "https://schedule.example.com", "analytics": {"itemName": "schedule"}},
                    "counter": {"key": {"name": "Test.Counter", "version": 1}, "params": {"count": 7}}}},
                  {"key": {"name": "LorroRen.Widget.TitleCounter", "version": 1}, "params": {"title": "No counter"}}
                ]}"""
        )

        val root = activity.window.decorView
        // The count comes from a suspend call, so the main looper is idled until 7 shows or 60
        // seconds pass; the assertion after the loop reports a timeout.
        val deadline = System.currentTimeMillis() + 60_000
        while ("7" !in StartApp.screenTexts(root) && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("My schedule", "7"), StartApp.screenTexts(root))
        assertTrue(ShadowLog.getLogs().any { it.msg.startsWith("JsonElement decoding of") && "CounterInitializer" in it.msg })

        // The single view with the title's text is found, and its parent is the view that gets
        // clicked.
        ArrayList<View>().also { root.findViewsWithText(it, "My schedule", View.FIND_VIEWS_WITH_TEXT) }.single().let { it.parent as View }.performClick()
        assertEquals("https://schedule.example.com", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun titleCounterShowsTheActivitiesSavedInMyActivities() {
        val environment = LogProvider.require()
        // One id is saved in MyActivities before the collection is shown, so the counter is
        // expected to read 1.
        environment.get<MyActivitiesStore<Long>>("MyActivities").add(3L)
        val activity = show(
            """{"widgets": [{"key": {"name": "LorroRen.Widget.TitleCounter", "version": 1}, "params": {"icon": "star",
                  "title": "My activities", "onTap": {"routeLink": "https://festival.example.com", "analytics": {"itemName": "my_activities"}},
                  "counter": {"key": {"name": "Event.MyActivities", "version": 1}, "params": {}}}}]}"""
        )

        val root = activity.window.decorView
        val deadline = System.currentTimeMillis() + 60_000
        // Idles until a second text, the count, appears or 60 seconds pass.
        while (StartApp.screenTexts(root).size < 2 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("My activities", "1"), StartApp.screenTexts(root))
    }
}
