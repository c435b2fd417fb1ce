/*
 * Copies removals from My activities into My schedule. start watches the source's ids, passes
 * their changes through DeletionsFlow and calls handle for each id in every list it gets. handle
 * removes all of that activity's current schedule items from My schedule.
 */
package favorites.myactivities.automations

import activities.ActivityRepository
import app.diff.DeletionsFlow
import automations.Automation
import flows.changes
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import schedule.query.ScheduleItemRepository

/** An activity removed from My activities ([source]) removes its schedule items from My schedule. */
class RemoveFromMyScheduleAutomation(
    val source: ActivityRepository<Long> = LogProvider.require().get("MyActivities"),
    private val mySchedule: ActivityRepository<Long> = LogProvider.require().get("MySchedule"),
    private val scheduleItems: ScheduleItemRepository = LogProvider.require().get(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : Automation {

    override fun start(): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // Collection begins in the calling thread because of UNDISPATCHED, and the returned Job is
        // the collecting coroutine's.
        source.observeIds().changes().collect(DeletionsFlow(FlowCollector<List<Long>> { ids -> ids.forEach { handle(it) } }))
    }

    suspend fun handle(activityId: Long) {
        // Only the items the activity has when first() reads them are removed. An activity with no
        // items leaves My schedule unchanged.
        scheduleItems.getScheduleItemsForActivity(activityId).first().forEach { mySchedule.remove(it.id) }
    }

    companion object {
        const val key = "Event.RemoveFromMySchedule"
    }
}
