/*
 * Checks the rule behind AddToMyActivitiesIfOnlyScheduleItem and
 * RemoveFromMyActivitiesIfOnlyScheduleItem: an activity is added to or removed from "MyActivities"
 * only when the schedule item saved or removed in "MySchedule" is that activity's only item. Both
 * automations read a fixed three-item schedule through a stub repository and are started in the
 * test's runBlocking scope. The test changes "MySchedule", waits for "MyActivities" to react, and
 * cancels the jobs that start() returned at the end.
 */
package com.allevan.event.automation

import activities.ActivityRepository
import com.allevan.event.schedule.ScheduleItem
import favorites.mySchedule.automations.AddToMyActivitiesIfOnlyScheduleItem
import favorites.mySchedule.automations.RemoveFromMyActivitiesIfOnlyScheduleItem
import jq.LogProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schedule.query.ScheduleItemRepository

/** The my-schedule automations' rule: a schedule item's activity follows it only when the item is the activity's only one. */
@RunWith(RobolectricTestRunner::class)
class OnlyScheduleItemRuleTest {
    // activity 5 has two items, 50 and 51; activity 6 one, 60
    private val schedule = listOf(item(50, 5), item(51, 5), item(60, 6))

    /**
     * Each lookup wraps the fixed list in flowOf, so a collector gets one snapshot and then
     * completes. An unknown id gives a flow of null. The tags query ignores its query and
     * arguments and returns the whole schedule.
     */
    private val items = object : ScheduleItemRepository {
        override fun getScheduleItemById(itemId: Long): Flow<ScheduleItem?> = flowOf(schedule.find { it.id == itemId })
        override fun getScheduleItemsForActivity(activityId: Long): Flow<List<ScheduleItem>> =
            flowOf(schedule.filter { it.activityId == activityId })
        override fun getScheduleItemsForTags(query: String?, args: Array<Any?>): Flow<List<ScheduleItem>> = flowOf(schedule)
    }

    @Test
    fun anItemsActivityFollowsItOnlyWhenItIsTheActivitysOnlyItem() = runBlocking {
        val myActivities = LogProvider.require().get<ActivityRepository<Long>>("MyActivities")
        val mySchedule = LogProvider.require().get<ActivityRepository<Long>>("MySchedule")
        val jobs = listOf(
            AddToMyActivitiesIfOnlyScheduleItem(myActivities, mySchedule, items, this).start(),
            RemoveFromMyActivitiesIfOnlyScheduleItem(myActivities, mySchedule, items, this).start(),
        )

        // Item 50 belongs to activity 5, which also has 51, so activity 5 must not be added. Item
        // 99 matches no schedule item. Item 60 is activity 6's only item, so activity 6 is added.
        mySchedule.add(50L)
        mySchedule.add(99L)
        mySchedule.add(60L)
        // The automations react asynchronously, so the test waits up to 60 s for activity 6 to
        // appear. The exact-set check after it proves that items 50 and 99 added nothing.
        withTimeout(60_000) { myActivities.observeIds().first { 6L in it } }
        assertEquals(setOf(6L), myActivities.ids())

        // Activity 5 is saved directly. Removing 51 and then 50 must leave it in place, because
        // neither removal is of an only item. Removing 60 takes activity 6 out.
        myActivities.add(5L)
        mySchedule.remove(51L)
        mySchedule.remove(50L)
        mySchedule.remove(60L)
        withTimeout(60_000) { myActivities.observeIds().first { 6L !in it } }
        assertEquals(setOf(5L), myActivities.ids())
        jobs.forEach { it.cancel() }
    }

    /**
     * Only the id, the activity id and the name "Item <id>" are set; every other field is null or
     * empty.
     */
    private fun item(id: Long, activityId: Long) = ScheduleItem(id, activityId, null, "Item $id", null, null, emptyList(), emptyList(), emptyList())
}
