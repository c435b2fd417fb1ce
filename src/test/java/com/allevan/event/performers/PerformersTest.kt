/*
 * Drives the sample content's Performers features through the launched app and through the
 * environment's registered objects. Each test applies the sample content first. Windows the test
 * launches are added to roots so that @After can empty them before StartApp.idleAfterTest(). UI
 * checks wait with until on the screen's texts, then tap by text, by content label or through
 * Compose. Data checks read the "ListProvider.Performers" element provider, the database holder's
 * eventInfoDao, the "MyPerformers" repository and PerformersCounter.
 */
package com.allevan.event.performers

import activities.ActivityRepository
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.counter.PerformersCounter
import app.event.dao.DatabaseHolder
import app.favorites.ElementProvider
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import com.allevan.event.favorites.myPerformers.IsInMyPerformersCondition
import com.allevan.lorroren.counter.Counter
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sample's Performers tab: the list (Event.PerformersList v1) of the event database's performers, a performer's detail
 * (Event.PerformerDetail v1) with its schedule items, the heart that Event.IsInMyPerformers and the Event.MyPerformers counter
 * follow, the Search tab's performers, and LorroRen.Widget.Lineup above the list.
 */
@RunWith(RobolectricTestRunner::class)
class PerformersTest {
    /** The windows the test showed. */
    private val roots = mutableListOf<View>()

    /**
     * Every launched window's view tree is emptied before the shared idle step.
     */
    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
    }

    @Test
    fun performersTabListsTheSamplePerformers() {
        val root = openPerformersTab()
        until(root) { it.containsAll(listOf("Judge Carol Pike", "Kentucky Marching Band", "Lena Hart", "My favourites")) }
    }

    @Test
    fun listProviderGivesEachPerformerWithItsFirstPhotoAndTags() {
        applySampleContent()
        // The provider's load is bounded to 60 s so that a stalled load fails the test instead of
        // hanging it.
        val elements = runBlocking { withTimeout(60_000) { LogProvider.require().get<ElementProvider>("ListProvider.Performers").loadElements() } }
        assertEquals(6, elements.size)
        val band = elements.single { it.id == "p1" }
        // The band's element carries its first photo, "band", as the image and its tag list
        // ["music"].
        assertEquals(ElementProvider.Element("p1", 1, "Kentucky Marching Band", "Brass and drums", listOf("music"), "band"), band)
        // a performer with no photo has no image: the list shows its placeholder
        assertEquals(null, elements.single { it.id == "p3" }.image)
    }

    /**
     * Clicks the tab by hand rather than through StartApp.tap.
     */
    private fun openPerformersTab(): View {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Performers" in it }
        // findViewsWithText matches any text that contains the query, ignoring case, so the exact
        // comparison picks the tab itself and not another text that contains "Performers".
        ArrayList<View>().also { root.findViewsWithText(it, "Performers", View.FIND_VIEWS_WITH_TEXT) }
            .first { (it as TextView).text.toString() == "Performers" }.performClick()
        return root
    }

    @Test
    fun rowTapOpensThePerformersDetailWhoseScheduleItemOpensItsDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Performers" in it }
        assertTrue(StartApp.tap(root, "Performers"))
        until(root) { "Kentucky Marching Band" in it }
        // the row opens the list's link, sample://performer with the performer's id
        assertTrue(StartApp.tapCompose(root, "Kentucky Marching Band"))
        // The schedule row's text starts with the item name and stage. The full text is read from
        // the screen so that the exact string can be tapped.
        until(root) { "The state's oldest marching band leads the parade every year." in it && it.any { text -> text.startsWith("Opening parade · Main Arena · ") } }
        val item = StartApp.screenTexts(root).first { it.startsWith("Opening parade · ") }
        assertTrue(StartApp.tap(root, item))
        until(root) { "All breeds on parade" in it && "The festival opens with a parade of horses and riders." in it }
    }

    @Test
    fun performersScheduleItemsAreThoseNamingItsExactId() {
        applySampleContent()
        // The !! requires the database to be open once the sample content is applied.
        val events = LogProvider.require().get<DatabaseHolder>().delegate.value!!
        // The DAO call runs on Dispatchers.IO, off the test thread.
        fun names(id: String) = runBlocking { withContext(Dispatchers.IO) { events.eventInfoDao().findByPerformerId(id) } }.map { it.scheduleItem.name }
        assertEquals(listOf("Dressage demonstration"), names("p2"))
        // an id that is only part of the stored ids matches none
        assertEquals(emptyList<String>(), names("p"))
    }

    @Test
    fun heartSavesAPerformerThatTheConditionCounterAndMyFavouritesFollow() {
        applySampleContent()
        val environment = LogProvider.require()
        val condition = ConditionResolver().resolve(IsInMyPerformersCondition.CONDITION_KEY)!!
        val params = condition.parseParameters(Json.parseToJsonElement("""{"performerId":"p3"}"""))
        val counter = environment.get<Counter<*>>(PerformersCounter.KEY, arrayOf(JsonObject(emptyMap())))
        assertFalse(condition.matches(params))
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Performers" in it }
        assertTrue(StartApp.tap(root, "Performers"))
        until(root) { "Judge Carol Pike" in it }
        // the first row's heart, Judge Carol Pike's
        assertTrue(StartApp.tapCompose(root, "Add to my performers"))
        assertEquals(setOf("p3"), environment.get<ActivityRepository<String>>("MyPerformers").ids())
        assertTrue(condition.matches(params))
        assertEquals(1, runBlocking { counter.count() })
        // "My favourites" narrows the list to the saved performers, so only Judge Carol Pike
        // remains.
        assertTrue(StartApp.tap(root, "My favourites"))
        until(root) { "Judge Carol Pike" in it && "Lena Hart" !in it }
    }

    /** The search tab: a query that finds nothing shows the empty-search image; one that finds a performer, its row, whose tap opens its detail. */
    @Test
    fun searchTabFindsAPerformerWhoseTapOpensItsDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Search" in it }
        assertTrue(StartApp.tap(root, "Search"))
        until(root) { root.touchables.any { view -> view is EditText } }
        // Content-description search also matches by containment, so the check keeps only an
        // ImageView whose description is exactly "search".
        fun emptySearchImage() = ArrayList<View>().also { root.findViewsWithText(it, "search", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            .any { it is ImageView && it.contentDescription == "search" }
        root.touchables.filterIsInstance<EditText>().single().setText("zzzz")
        // "zzzz" matches no performer, which brings up the empty-search image. "marching" then
        // matches the band alone.
        StartApp.untilTrue { emptySearchImage() }
        root.touchables.filterIsInstance<EditText>().single().setText("marching")
        until(root) { "Kentucky Marching Band" in it && "Lena Hart" !in it && !emptySearchImage() }
        assertTrue(StartApp.tap(root, "Kentucky Marching Band"))
        until(root) { "The state's oldest marching band leads the parade every year." in it }
    }

    @Test
    fun counterWithAPredicateCountsOnlyTheSavedPerformersItKeeps() = runBlocking {
        applySampleContent()
        val environment = LogProvider.require()
        // Two performers are saved. p1 carries the tag "music" (see the band's element above) and
        // p3 does not, so the tag predicate's counter gives 1 where the unrestricted counter gives
        // 2.
        environment.get<ActivityRepository<String>>("MyPerformers").apply { add("p1"); add("p3") }
        val all = environment.get<Counter<*>>(PerformersCounter.KEY, arrayOf(JsonObject(emptyMap())))
        val music = environment.get<Counter<*>>(PerformersCounter.KEY, arrayOf(Json.parseToJsonElement("""{"predicate":{"type":"tag","tag":"music"}}""")))
        assertEquals(2, all.count())
        assertEquals(1, music.count())
    }

    @Test
    fun lineupShowsItsPerformersInTheParamsOrderAndOpensOnesDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Performers" in it }
        assertTrue(StartApp.tap(root, "Performers"))
        until(root) { "Headliners" in it && "The Bluegrass Ponies" in it }
        val texts = StartApp.screenTexts(root)
        // the params' ids, "p6" then "p1", not the list's order by name
        assertEquals(listOf("Headliners", "The Bluegrass Ponies", "Kentucky Marching Band"), texts.subList(texts.indexOf("Headliners"), texts.indexOf("Headliners") + 3))
        assertTrue(StartApp.tap(root, "The Bluegrass Ponies"))
        // The closing-concert row appears and the "Headliners" title is gone, which shows that the
        // detail screen has replaced the list.
        until(root) { it.any { text -> text.startsWith("Closing concert · ") } && "Headliners" !in it }
    }
}
