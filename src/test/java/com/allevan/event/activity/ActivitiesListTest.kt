/*
 * Exercises the sample's activity features three ways: through the launched app, through
 * ActivitiesListFeature directly, and through the activities' search provider. The UI tests apply
 * the content, launch, record the window in roots and wait on its texts. Teardown detaches those
 * windows before idling. The direct tests build a layout from JSON params, then either read its
 * view model's activities or host the screen in a fragment. Plain views are clicked through the
 * private tap. Compose nodes go through StartApp.tap and tapCompose.
 */
package com.allevan.event.activity

import activitywiring.ActivitiesListViewModel
import activities.ActivityRepository
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModel
import app.details.ActivityDetailFeature
import app.event.dao.DatabaseHolder
import com.allevan.event.dao.EventDatabase
import com.allevan.app.MainActivity
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.content.archive.DallaRen
import com.allevan.core.content.manager.Content
import com.allevan.event.searchProvider.ActivitiesSearchProvider
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.search.logic.SearchEntry
import java.io.File
import java.nio.file.Files
import jq.LogProvider
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import layouts.ActivitiesListLayoutWrapper
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import searchproviders.SearchProvider
import ve.ContentSource

/** The sample's Activities tab (Event.ActivitiesList v1, the activities tagged "kids"): its list, a tap on one, a card's action button, the filter, the empty page; a row's tap in My activities (v2); the activities' search provider; a deep link's intent; the Search tab. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesListTest {
    /** The windows the test showed. */
    private val roots = mutableListOf<View>()

    /**
     * Detaches the screens the test showed (their compositions end, with the activities' flows they collect: a later
     * test's event database would make them dispatch to Compose's main dispatcher while no test runs the looper), then
     * runs the main looper until idle.
     */
    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }


    @Test
    fun activitiesTabListsTheSampleActivitiesItsFilterKeeps() {
        val root = openActivitiesTab()
        // The filter drops Model horse show, so the list must lack it once the two kept activities
        // and their subtitles appear.
        until(root) { it.containsAll(listOf("Pony rides", "Ring 2, all day", "Painting workshop", "Tent 4, Sunday 2 pm")) }
        assertTrue("Model horse show" !in StartApp.screenTexts(root))
    }

    @Test
    fun tapOnAnActivityOpensItsDetail() {
        val root = openActivitiesTab()
        until(root) { "Painting workshop" in it }
        // the activity's card (the nearest node of its title that takes clicks)
        assertTrue(StartApp.tap(root, "Painting workshop"))
        // Pony rides leaving shows that the detail took the list's place, not just drew over it.
        until(root) { "Paint your own model horse with the festival's artists. Materials provided." in it && "Pony rides" !in it }
    }

    @Test
    fun cardsActionButtonSavesItsActivityAndRemovesItAgain() {
        val root = openActivitiesTab()
        until(root) { "Pony rides" in it }
        // The repository bound under the name MyActivities, whose ids are the saved activities.
        val myActivities = LogProvider.require().get<ActivityRepository<Long>>("MyActivities")
        // the first card's action button, the editing's add icon described "Save"
        assertTrue(StartApp.tapCompose(root, "Save"))
        // The first card is Pony rides, id 1, so one save leaves exactly {1}.
        assertEquals(setOf(1L), myActivities.ids())
        // the saved activity's button shows the remove icon, described "Saved"
        StartApp.untilTrue { StartApp.composeNodes(root).any { "Saved" in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() } }
        assertTrue(StartApp.tapCompose(root, "Saved"))
        // The second tap removes the id again, leaving the set empty.
        assertEquals(emptySet<Long>(), myActivities.ids())
    }

    @Test
    fun rowTapInTheMyActivitiesTabOpensItsAppLinkToTheDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "My activities" in it }
        // The private tap clicks the tab's TextView whose text is exactly "My activities".
        tap(root, "My activities")
        until(root) { "Painting workshop" in it }
        // the row (the nearest node of the title that takes clicks) opens the list's link, sample://activity with the activity's id
        assertTrue(StartApp.tapCompose(root, "Painting workshop"))
        until(root) { "Paint your own model horse with the festival's artists. Materials provided." in it && "Pony rides" !in it }
    }

    @Test
    fun deepLinkIntentOpensTheActivitysDetail() {
        applySampleContent()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView.also(roots::add)
        until(root) { "Welcome to the sample festival" in it }
        // newIntent hands the link to the running activity. Activity 2 is Model horse show, whose
        // description is awaited.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sample://activity?activityId=2")))
        until(root) { "Collectors show their model horses; the judges award the best in each class." in it }
    }

    @Test
    fun filterByTagNarrowsTheActivities() {
        applySampleContent()
        // Builds the layout from the params and asks the app's ViewModel lookup for an
        // ActivitiesListViewModel with that layout data. It returns the names in the first list
        // the view model emits, waiting at most 60 seconds.
        fun names(params: String): List<String> {
            val feature = ActivitiesListFeature()
            val layout = feature.layout(feature.decodeParams(Json.parseToJsonElement(params))) as ActivitiesListLayoutWrapper
            val viewModel = LogProvider.require().get<ViewModel>(ActivitiesListViewModel::class.java, arrayOf(layout.layoutData))
            return runBlocking { withTimeout(60_000) { (viewModel as ActivitiesListViewModel).activities.first() } }.map { it.name }
        }
        // With no filtering, all three activities come back in database order.
        assertEquals(listOf("Pony rides", "Model horse show", "Painting workshop"), names("""{"analytics":{"screenName":"a"},"itemRoute":"sample://activity"}"""))
        // The tag predicate "show" keeps only Model horse show.
        assertEquals(listOf("Model horse show"),
            names("""{"filtering":{"predicate":{"type":"tag","tag":"show"}},"analytics":{"screenName":"a"},"itemRoute":"sample://activity"}"""))
    }

    @Test
    fun listWithNoActivityLeftShowsTheContentsEmptyPage() {
        applySampleContent()
        val feature = ActivitiesListFeature()
        // No sample activity has the tag "none", so the list is empty and the emptyPage title from
        // favoriteConfig is expected.
        val screen = feature.layout(feature.decodeParams(Json.parseToJsonElement(
            """{"filtering":{"predicate":{"type":"tag","tag":"none"}},"favoriteConfig":{"emptyPage":{"title":"Nothing today"},"activeOnLoad":true},"analytics":{"screenName":"a"},"itemRoute":"sample://activity"}""")))
        val activity = StartApp.launch().also { roots += it.window.decorView } as FragmentActivity
        // commitNow adds the screen at once over the activity's content, so the wait below begins
        // with it attached.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // the window's texts: the screen's view may be made again while the app settles
        until(activity.window.decorView) { "Nothing today" in it }
    }

    @Test
    fun searchProviderFindsAnActivityWhoseEntryPushesItsDetail() {
        applySampleContent()
        val provider = LogProvider.require().get<SearchProvider>(ActivitiesSearchProvider.SEARCH_PROVIDER_KEY)
        // Each entry must be a TitleSubtitle; any other ViewData type makes the cast throw.
        val found = runBlocking { withTimeout(60_000) { provider.search("paint") } }.map { it as SearchEntry.ViewData.TitleSubtitle }
        assertEquals(listOf("Painting workshop"), found.map { it.title })
        // The entry's routeLink is Route JSON. As a Push, it names the detail feature with
        // activityId 3, the Painting workshop.
        val route = Json.decodeFromString(Route.serializer(), found.single().routeLink) as Route.Push
        assertEquals(FeatureInfo(ActivityDetailFeature.FEATURE_KEY, buildJsonObject { put("activityId", 3) }), route.feature)
    }

    @Test
    fun searchTabFindsAnActivityWhoseTapOpensItsDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Search" in it }
        tap(root, "Search")
        // The search field is looked up among the touchable views. The next line's single throws
        // unless exactly one EditText is found.
        until(root) { root.touchables.any { view -> view is EditText } }
        root.touchables.filterIsInstance<EditText>().single().setText("paint")
        // Typing "paint" narrows the results. Pony rides leaving shows that the list was replaced
        // by the matches.
        until(root) { "Painting workshop" in it && "Pony rides" !in it }
        // The entry's row (SearchEntryAdapter) takes the tap
        ArrayList<View>().also { root.findViewsWithText(it, "Painting workshop", View.FIND_VIEWS_WITH_TEXT) }.first()
            .let { text -> generateSequence(text) { it.parent as? View }.first { it.isClickable } }.performClick()
        // The clicked view is the first clickable ancestor of the entry's text, walking up from
        // the TextView through its parents.
        until(root) { "Paint your own model horse with the festival's artists. Materials provided." in it }
    }

    /**
     * Applies the content, launches the app, records the window, waits for the Activities title
     * and taps it. Callers wait for the list themselves.
     */
    private fun openActivitiesTab(): View {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Activities" in it }
        tap(root, "Activities")
        return root
    }

    /**
     * Keeps the first view whose text equals the given text exactly, since findViewsWithText also
     * returns case-insensitive partial matches. Each match is cast to TextView.
     */
    private fun tap(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text.toString() == text }.performClick()
}
