package com.allevan.event.performers

import android.view.View
import android.view.ViewGroup
import app.event.dao.DatabaseHolder
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A performer's detail (Event.PerformerDetail v1), opened from the Performers tab: its texts and schedule items. */
@RunWith(RobolectricTestRunner::class)
class PerformerDetailTest {
    private val roots = mutableListOf<View>()

    @After
    fun idle() {
        roots.forEach { (it as ViewGroup).removeAllViews() }
        StartApp.idleAfterTest()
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
        until(root) { "The state's oldest marching band leads the parade every year." in it && it.any { text -> text.startsWith("Opening parade · Main Arena · ") } }
        val item = StartApp.screenTexts(root).first { it.startsWith("Opening parade · ") }
        assertTrue(StartApp.tap(root, item))
        until(root) { "All breeds on parade" in it && "The festival opens with a parade of horses and riders." in it }
    }

    @Test
    fun performersScheduleItemsAreThoseNamingItsExactId() {
        applySampleContent()
        val events = LogProvider.require().get<DatabaseHolder>().delegate.value!!
        fun names(id: String) = runBlocking { withContext(Dispatchers.IO) { events.eventInfoDao().findByPerformerId(id) } }.map { it.scheduleItem.name }
        assertEquals(listOf("Dressage demonstration"), names("p2"))
        // an id that is only part of the stored ids matches none
        assertEquals(emptyList<String>(), names("p"))
    }
}
