package com.allevan.event.schedule.widget

import activities.ActivityRepository
import android.view.View
import androidx.activity.ComponentActivity
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import jq.LogProvider
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import widgettypes.ScheduleWidget
import widgettypes.WidgetInitializer

/**
 * The schedule widget (LorroRen.Widget.Schedule): the sample's Festival tab shows the items its predicate keeps with
 * their start, name and stage, a row's tap opening the item's detail; its selection (the predicate, only the saved items).
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleWidgetTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    /** The widget's texts on the Festival tab: from its title to the next widget's. */
    private fun widget(texts: List<String>) = texts.dropWhile { it != "For families" }.drop(1).takeWhile { it != "Tickets on sale" }

    @Test
    fun festivalTabShowsTheFamilyItemsAndATapOpensTheDetail() {
        applySampleContent()
        val root = StartApp.launch().window.decorView
        until(root) { "Festival" in it }
        StartApp.tap(root, "Festival")
        until(root) { "Closing concert" in widget(it) }
        val time = java.time.format.DateTimeFormatter.ofPattern("EEE d MMM, HH:mm")
        fun start(text: String) = ZonedDateTime.parse(text).withZoneSameInstant(java.time.ZoneId.systemDefault()).format(time)
        assertEquals(listOf(start("2026-07-10T09:00:00-04:00"), "Opening parade", "Main Arena", start("2026-07-11T18:00:00-04:00"), "Closing concert", "Main Arena"),
            widget(StartApp.screenTexts(root)))

        assertTrue(StartApp.tap(root, "Opening parade"))
        until(root) { "The festival opens with a parade of horses and riders." in it && "For families" !in it }
    }

    @Test
    fun mySchedulePredicateShowsTheSavedItemsItKeepsAsTheyAreSaved() {
        applySampleContent()
        val environment = LogProvider.require()
        @Suppress("UNCHECKED_CAST")
        val kind = environment.get<WidgetInitializer<*>>(ScheduleWidget.widgetKey) as WidgetInitializer<Any>
        val params = kind.decode(environment.get<Json>(), Json.parseToJsonElement("""{"predicate": {"type": "tag", "tag": "horses"}, "mySchedule": true}"""))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(kind.createView(activity, params, "test"))
        val root: View = activity.window.decorView
        val mySchedule = environment.get<ActivityRepository<Long>>("MySchedule")
        // saved: the parade (not a horse show) and trick riding (a horse show, day 2)
        mySchedule.add(10L)
        mySchedule.add(13L)
        until(root) { "Trick riding" in it }
        assertTrue(StartApp.screenTexts(root).toString(), listOf("Opening parade", "Dressage demonstration").none { it in StartApp.screenTexts(root) })
        // the dressage demonstration (a horse show, day 1) shows once saved, before trick riding
        mySchedule.add(11L)
        until(root) { it.filter { name -> name in listOf("Dressage demonstration", "Trick riding") } == listOf("Dressage demonstration", "Trick riding") }
        mySchedule.remove(13L)
        until(root) { "Trick riding" !in it && "Dressage demonstration" in it }
    }
}
