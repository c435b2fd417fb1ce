package com.allevan.lorroren.list

import activities.ActivityRepository
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import app.favorites.ElementProvider
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.metrics.service.AggregateMetricsService
import com.allevan.event.activity.MyActivitiesListFeature
import jq.LogProvider
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import nq.Lifetime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The My activities list screen (MyActivitiesListFeature's layout) in the started app: items, a heart, the favourites toggle's empty page, a row's route. */
@RunWith(RobolectricTestRunner::class)
class ListScreenTest {
    @After
    fun idle() = StartApp.idleAfterTest()


    @Test
    fun listScreenShowsItemsSavesAHeartShowsTheEmptyPageAndOpensARow() {
        provide()
        val params = Json.parseToJsonElement(
            """{"name":"test://activity","mode":{"type":"table","displayImages":false},"analytics":{"screenName":"My activities"},
               "emptyPage":{"title":"Nothing here"},"favoritesEditing":{"selectedIcon":{"name":"heart_full","accessibilityLabel":"Saved"},"unselectedIcon":{"name":"heart","accessibilityLabel":"Save"}},
               "favoriteConfig":{"emptyPage":{"title":"No favourites yet","subtitle":"Tap a heart to keep an activity","topWidgetCollection":"festival"}}}""",
        )
        val activity = StartApp.launch() as FragmentActivity
        val screen = MyActivitiesListFeature().produce(params)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val root = screen.requireView()

        until(root) { it.containsAll(listOf("Model horse show", "Ring 2", "Pony rides", "Ring 1")) }
        // the screen tracked on its start: its mode's type, not only the favourites
        val screenViews = LogProvider.require().get<AggregateMetricsService>().records.map { record -> record.parameters.mapKeys { it.key.name } }
        assertTrue(screenViews.toString(), screenViews.any { it["displayMode"] == "table" && it["favoritesOnly"] == "false" })
        // the favourites toggle on with nothing saved: the favourites' empty page
        tap(root, "My favourites")
        until(root) { it.containsAll(listOf("No favourites yet", "Tap a heart to keep an activity")) && "Pony rides" !in it }
        tap(root, "My favourites")
        until(root) { "Pony rides" in it }
        // a heart tapped saves its item, the only one left with the toggle on
        heart(root, "Pony rides").config[SemanticsActions.OnClick].action?.invoke()
        until(root) { heart(root, "Pony rides").config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Saved") }
        tap(root, "My favourites")
        until(root) { "Pony rides" in it && "Model horse show" !in it }
        // a row's tap opens the list's route with the item's id
        tap(root, "Pony rides")
        val opened: Intent? = shadowOf(activity).nextStartedActivity
        assertEquals("test://activity?activityId=1", opened?.data?.toString())
    }

    @Test
    fun gridShowsItemsSideBySideWithAWidgetAcrossAndOpensACell() {
        provide()
        val params = Json.parseToJsonElement(
            """{"name":"test://activity","mode":{"type":"grid","columns":2},"analytics":{"screenName":"My activities"},"emptyPage":{"title":"Nothing here"},
               "favoritesEditing":{"selectedIcon":{"name":"heart_full","accessibilityLabel":"Saved"},"unselectedIcon":{"name":"heart","accessibilityLabel":"Save"}},
               "widgetCollections":[{"index":1,"collection":{"widgets":[{"key":{"name":"LorroRen.Widget.Text","version":1},"params":{"text":"Festival at a glance"}}]}}]}""",
        )
        val activity = StartApp.launch() as FragmentActivity
        val screen = MyActivitiesListFeature().produce(params)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val root = screen.requireView()

        until(root) { it.containsAll(listOf("Model horse show", "Pony rides", "Festival at a glance")) }
        // two cells side by side in the first line, the collection's widgets across the next
        val first = row(root, "Model horse show").boundsInRoot
        val second = row(root, "Pony rides").boundsInRoot
        assertEquals(first.top, second.top)
        assertTrue("$first $second", first.right <= second.left)
        // a heart tapped saves its item, a cell's tap opens the list's route with the item's id
        heart(root, "Pony rides").config[SemanticsActions.OnClick].action?.invoke()
        until(root) { heart(root, "Pony rides").config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Saved") }
        // and removes it again (the saved ids' flow is one per key in the JVM, shared with the next test)
        heart(root, "Pony rides").config[SemanticsActions.OnClick].action?.invoke()
        until(root) { heart(root, "Pony rides").config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Save") }
        tap(root, "Model horse show")
        assertEquals("test://activity?activityId=2", shadowOf(activity).nextStartedActivity?.data?.toString())
    }

    /** The list's items (two activities) and favourites. */
    private fun provide() {
        val environment = LogProvider.require()
        environment.container.define(ElementProvider::class, Lifetime.PROVIDER, "ListProvider.Activities") {
            object : ElementProvider {
                override suspend fun loadElements() =
                    listOf(1 to "Pony rides", 2 to "Model horse show").map { ElementProvider.Element(it.first, null, it.second, "Ring ${it.first}", emptyList(), null) }
            }
        }
        environment.container.define(ActivityRepository::class, Lifetime.SINGLETON, "MyActivities") { ActivityRepository(get(), "MyActivities", Int.serializer()) }
    }

    /** The row (the nearest node that takes clicks) of the item titled [title]. */
    private fun row(root: View, title: String): SemanticsNode =
        StartApp.composeNodes(root).first { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == title } }
            .let { text -> generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config } }

    /** The row's heart: its node with a description. */
    private fun heart(root: View, title: String): SemanticsNode =
        row(root, title).children.first { SemanticsProperties.ContentDescription in it.config }

    private fun tap(root: View, text: String) = assertTrue(text, StartApp.tap(root, text))
}
