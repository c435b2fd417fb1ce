package com.allevan.event.automation

import activities.ActivityRepository
import com.allevan.app.StartApp
import com.allevan.app.StartApp.Companion.applySampleContent
import com.allevan.app.StartApp.Companion.until
import com.allevan.event.recipe.EventConfigurationSource
import jq.LogProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.query.ScheduleItemRepository

/**
 * The sample content's automations (its event.json names the four AutomationAssembly registers), run from the app's
 * start: an activity saved in "MyActivities" puts its schedule items in "MySchedule", one taken out takes them out.
 */
@RunWith(RobolectricTestRunner::class)
class AutomationsTest {
    @After
    fun idle() = StartApp.idleAfterTest()

    @Test
    fun savingAnActivitySavesItsScheduleItemsAndRemovingOneRemovesThem() {
        val environment = LogProvider.require()
        val myActivities = environment.get<ActivityRepository<Long>>("MyActivities")
        val mySchedule = environment.get<ActivityRepository<Long>>("MySchedule")
        // saved before the content brings its automations: activity 3 and its only item, 14
        myActivities.add(3L)
        mySchedule.add(14L)
        applySampleContent()
        val root = StartApp.launch().window.decorView
        val items = environment.get<ScheduleItemRepository>()
        // the content in place: its configuration's automations and its event database (activity 2's one item, 12, read back)
        until(root) {
            environment.get<EventConfigurationSource>().configurations.value?.eventFeatureInfo?.automations?.size == 4 &&
                runBlocking { items.getScheduleItemsForActivity(2L).first() }.map { it.id } == listOf(12L)
        }

        // each step's ids are touched once: an automation's answer to a change may come after the next step
        myActivities.add(2L)
        until(root) { mySchedule.ids() == setOf(12L, 14L) }
        myActivities.remove(3L)
        until(root) { mySchedule.ids() == setOf(12L) && myActivities.ids() == setOf(2L) }
    }
}
