package com.allevan.event.performers

import activities.ActivityRepository
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.counter.PerformersCounter
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.event.favorites.myPerformers.IsInMyPerformersCondition
import com.allevan.lorroren.counter.Counter
import com.allevan.core.conditions.conditionchecker.ConditionResolver
import jq.LogProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My performers: the Performers tab's heart, Event.IsInMyPerformers and the Event.MyPerformers counter following it; the Search tab's performers. */
@RunWith(RobolectricTestRunner::class)
class MyPerformersTest {
    private val roots = mutableListOf<View>()

    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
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
        assertTrue(StartApp.tapCompose(root, "My favourites"))
        until(root) { "Judge Carol Pike" in it && "Lena Hart" !in it }
    }

    @Test
    fun searchTabFindsAPerformerWhoseTapOpensItsDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView.also(roots::add)
        until(root) { "Search" in it }
        assertTrue(StartApp.tap(root, "Search"))
        until(root) { root.touchables.any { view -> view is EditText } }
        root.touchables.filterIsInstance<EditText>().single().setText("marching")
        until(root) { "Kentucky Marching Band" in it && "Lena Hart" !in it }
        assertTrue(StartApp.tap(root, "Kentucky Marching Band"))
        until(root) { "The state's oldest marching band leads the parade every year." in it }
    }

    @Test
    fun counterWithAPredicateCountsOnlyTheSavedPerformersItKeeps() = runBlocking {
        applySampleContent()
        val environment = LogProvider.require()
        environment.get<ActivityRepository<String>>("MyPerformers").apply { add("p1"); add("p3") }
        val all = environment.get<Counter<*>>(PerformersCounter.KEY, arrayOf(JsonObject(emptyMap())))
        val music = environment.get<Counter<*>>(PerformersCounter.KEY, arrayOf(Json.parseToJsonElement("""{"predicate":{"type":"tag","tag":"music"}}""")))
        assertEquals(2, all.count())
        assertEquals(1, music.count())
    }
}
