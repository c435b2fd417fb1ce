/*
 * Tests the sample content's location features, both through the launched app and through objects
 * taken from the locator. openTab applies the sample content, launches the app, records the window
 * root for clearing after the test and taps a tab by its title. heart walks Compose semantics from
 * a row's title up to the clickable row and then to its described child. The UI tests wait on the
 * root's texts after each tap. The view model and repository tests drive their objects directly,
 * with configurations set on the shared MapsConfigurationHolder.
 */
package com.allevan.maps

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import activities.ActivityRepository
import androidx.lifecycle.ViewModel
import app.maps.recipe.LocationRepository
import com.allevan.lorroren.filtering.FilteringHandler
import com.allevan.lorroren.filtering.FilteringInfo
import com.allevan.maps.locationlist.LocationListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import locationui.LocationListItem
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.lorroren.filtering.FilteringPredicate
import com.allevan.maps.common.IsInMyLocationsCondition
import com.allevan.maps.geomap.GeoMapWidgetInitializer
import com.google.android.gms.maps.model.LatLng
import com.allevan.maps.recipe.MapsConfiguration
import com.allevan.maps.recipe.MapsConfigurationHolder
import evaluation.ConditionCreator
import jq.LogProvider
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import widgettypes.MapWidget
import widgettypes.WidgetInitializer

/** The sample's Locations tab (Maps.LocationsList v1) and its view model's order and favourites, its Map tab (the geo map widget's markers), a location's heart and its condition, its detail and directions, the Search tab's locations. */
@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    /** The windows the test showed. */
    private val roots = mutableListOf<View>()

    @After
    fun idle() {
        // Removes the children of each window this test showed before the shared idle step.
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun locationsTabListsTheSampleLocationsAndAHeartSavesOne() {
        val root = openTab("Locations")
        until(root) { it.containsAll(listOf("Main gate", "Tickets and wristbands", "Food court", "First aid")) }
        // The My Locations condition for gate is built before any heart tap, so it starts out
        // unmatched.
        val condition = LogProvider.require().get<ConditionCreator>(IsInMyLocationsCondition.KEY).create()
        val gate = condition.decodeParameters(Json.parseToJsonElement("""{"locationId":"gate"}"""))
        assertFalse(condition.matches(gate))
        // The heart is tapped through its semantics click action; ?. skips a missing action, which
        // leaves the wait below to catch it.
        heart(root, "Main gate").config[SemanticsActions.OnClick].action?.invoke()
        // getOrElseNullable yields null when the heart has no description, so the wait goes on
        // until the description is exactly Saved.
        until(root) { heart(root, "Main gate").config.getOrElseNullable(SemanticsProperties.ContentDescription) { null } == listOf("Saved") }
        assertTrue(condition.matches(gate))
        // the favourites toggle keeps the saved location only
        assertTrue(StartApp.tap(root, "My favourites"))
        until(root) { "Main gate" in it && "Food court" !in it }
        // Unsaving the only saved location while in favourites mode leaves just the empty-state
        // text.
        heart(root, "Main gate").config[SemanticsActions.OnClick].action?.invoke()
        until(root) { "No saved locations" in it }
        assertFalse(condition.matches(gate))
    }

    @Test
    fun aLocationsTapOpensItsDetailWhoseDirectionsOpenTheMapsApp() {
        val root = openTab("Locations")
        until(root) { "Food court" in it }
        assertTrue(StartApp.tap(root, "Food court"))
        until(root) { it.containsAll(listOf("Food court", "Hall C", "Food", "Twelve stands, seats under the roof.", "Directions")) }
        assertTrue(StartApp.tap(root, "Directions"))
        // Read from the application's shadow, so activities started from any context are seen;
        // each read consumes one record.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("android.intent.action.VIEW", started.action)
        // The directions link carries the location's latitude and longitude as its destination.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=38.0511,-84.4967", started.data.toString())
        assertTrue(StartApp.tap(root, "Map"))
        // The Map tap gives a geo URI with the coordinates and the URL-encoded name, so the space
        // in Food court becomes %20.
        assertEquals("geo:38.0511,-84.4967?q=38.0511,-84.4967(Food%20court)", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data.toString())
    }

    @Test
    fun searchTabFindsALocationWhoseTapOpensItsDetail() {
        val root = openTab("Search")
        // Waiting for the touchable EditText ensures the Search tab has built its field before
        // text is set.
        until(root) { root.touchables.any { view -> view is EditText } }
        // nurses is not part of the name First aid, so the match must come from other text of the
        // location, and Main gate is expected to drop out.
        root.touchables.filterIsInstance<EditText>().single().setText("nurses")
        until(root) { "First aid" in it && "Main gate" !in it }
        ArrayList<View>().also { root.findViewsWithText(it, "First aid", View.FIND_VIEWS_WITH_TEXT) }.first()
            .let { text -> generateSequence(text) { it.parent as? View }.first { it.isClickable } }.performClick()
        until(root) { it.containsAll(listOf("Next to the Covered Arena", "+1 555 0111", "Health")) }
    }

    @Test
    fun mapTabShowsAMarkerForEachLocationWithCoordinates() {
        val root = openTab("Map")
        // Each marker's text is the location's name after a leading symbol and a space.
        until(root) { it.containsAll(listOf("\u25CF Main gate", "\u25CF Food court", "\u25CF First aid")) }
        // Replaces the configuration: Bar has no coordinates, so only Stage is expected to get a
        // marker.
        LogProvider.require().get<MapsConfigurationHolder>().set(MapsConfiguration(mapOf(
            "a" to MapsConfiguration.Location("Stage", coordinates = MapsConfiguration.Coordinates(38.0, -84.5)),
            "b" to MapsConfiguration.Location("Bar"),
        )))
        // The map widget's initializer is cast to its geo map implementation to reach markers().
        val widget = LogProvider.require().get<WidgetInitializer<*>>(MapWidget.widgetKey) as GeoMapWidgetInitializer
        assertEquals(listOf("Stage" to LatLng(38.0, -84.5)), widget.markers().map { it.title to it.position })
    }

    @Test
    fun locationListPutsSavedLocationsFirstAndKeepsOnlyThemInTheFavouritesMode() {
        applySampleContent()
        val viewModel = LogProvider.require().get<ViewModel>(LocationListViewModel::class.java) as LocationListViewModel
        val myLocations = LogProvider.require().get<ActivityRepository<String>>("MyLocations")
        // Three items in the input order gate, food, firstaid.
        val items = listOf("gate", "food", "firstaid").map { LocationListItem(it, it, null, null) }
        val none = FilteringInfo(FilteringPredicate.Tag("none"))
        // Both modes are set with no extra filtering.
        viewModel.filteringHandler.setModes(mapOf(FilteringHandler.Mode.DEFAULT to null, FilteringHandler.Mode.MY_FAVORITES to null))
        // Takes the first emission of buildItems, capped at 60 seconds so a flow that never emits
        // fails the test.
        fun ids() = runBlocking { withTimeout(60_000) { viewModel.buildItems(items).first() } }.map { (it as LocationListItem).id }
        myLocations.add("firstaid")
        // The saved firstaid moves to the front, and the others keep their input order.
        assertEquals(listOf("firstaid", "gate", "food"), ids())
        viewModel.filteringHandler.setMode(FilteringHandler.Mode.MY_FAVORITES)
        assertEquals(listOf("firstaid"), ids())
        // the mode's filtering narrows them too: no location has the tag "none"
        viewModel.filteringHandler.setModes(mapOf(FilteringHandler.Mode.DEFAULT to null, FilteringHandler.Mode.MY_FAVORITES to none))
        // Mode filtering by a tag that no location has empties even the favourites list.
        assertEquals(emptyList<String>(), ids())
    }

    @Test
    fun repositoryKeepsTheLocationsOfATagInTheirOrderUnorderedLast() {
        applySampleContent()
        val holder = LogProvider.require().get<MapsConfigurationHolder>()
        fun location(name: String, tags: List<String>, order: Int?) = MapsConfiguration.Location(name, tags = tags, order = order)
        holder.set(MapsConfiguration(mapOf(
            "a" to location("Stage", listOf("music"), null),
            "b" to location("Bar", listOf("music", "food"), 2),
            "c" to location("Grill", listOf("food"), 1),
            "d" to location("Arena", listOf("music"), 3),
        )))
        val repository = LogProvider.require().get<LocationRepository>()
        val music = FilteringPredicate.Tag("music").compute(emptyMap<Any, Any>()).predicate()
        // With the music predicate and true: b (order 2), then d (3), then a, which has no order;
        // c has no music tag and is left out.
        assertEquals(listOf("b", "d", "a"), repository.getFilteredLocations(music, true).map { it.id })
        // With no predicate and false, all four come back: c (1), b (2), d (3), then the unordered
        // a last.
        assertEquals(listOf("c", "b", "d", "a"), repository.getFilteredLocations(null, false).map { it.id })
        assertEquals("Grill", repository.findLocation("c")?.name)
    }

    private fun openTab(title: String): View {
        applySampleContent()
        // Each launched root is recorded so that idle can clear it after the test.
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { title in it }
        // Fails the test if no view with the tab's title could be tapped.
        assertTrue(StartApp.tap(root, title))
        return root
    }

    /** The heart (the node with a description) of the row showing [title]. */
    private fun heart(root: View, title: String): SemanticsNode =
        StartApp.composeNodes(root).first { node -> node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == title } }
            .let { text -> generateSequence(text) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .children.first { SemanticsProperties.ContentDescription in it.config }
}
