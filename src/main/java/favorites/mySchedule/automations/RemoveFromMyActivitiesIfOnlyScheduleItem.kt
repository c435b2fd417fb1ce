/*
 * Keeps My activities in step when items leave My schedule. start passes the automation to
 * ScheduleSetupCoroutine on the automation's own IO scope. removeIfOnlyOneScheduleItem removes an
 * activity from My activities only when the given schedule item is that activity's only one.
 */
package favorites.mySchedule.automations

import activities.ActivityRepository
import automations.Automation
import favorites.myactivities.automations.ScheduleSetupCoroutine
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import schedule.query.ScheduleItemRepository

/** A schedule item removed from My schedule ([deletionAutomation]) removes its activity from My activities when it is the activity's only item. */
class RemoveFromMyActivitiesIfOnlyScheduleItem(
    private val myActivities: ActivityRepository<Long> = LogProvider.require().get("MyActivities"),
    val deletionAutomation: ActivityRepository<Long> = LogProvider.require().get("MySchedule"),
    private val scheduleItems: ScheduleItemRepository = LogProvider.require().get(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : Automation {

    /**
     * UNDISPATCHED runs the coroutine in the calling thread up to its first suspension, so setup
     * begins before start returns. The returned Job is that coroutine's.
     */
    override fun start(): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) { ScheduleSetupCoroutine(this@RemoveFromMyActivitiesIfOnlyScheduleItem)() }

    suspend fun removeIfOnlyOneScheduleItem(scheduleItemId: Long) {
        // Returns early when onlyScheduleItemsActivity gives null, which happens when the item is
        // not found or its activity has several items. For example, an activity with items 7 and 8
        // stays in My activities when 7 is removed.
        val activityId = scheduleItems.onlyScheduleItemsActivity(scheduleItemId) ?: return
        myActivities.remove(activityId)
    }

    companion object {
        const val key = "Event.RemoveFromMyActivitiesIfOnlyScheduleItem"
    }
}
