/*
 * Copies additions to My activities into My schedule. start watches the source's ids, passes their
 * changes through InsertionsFlow and calls handle for each id in every list it gets. handle adds
 * all of that activity's schedule items to My schedule.
 */
package favorites.myactivities.automations

import activities.ActivityRepository
import app.diff.InsertionsFlow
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

/** An activity added to My activities ([source]) adds its schedule items to My schedule. */
class AddToMyScheduleAutomation(
    val source: ActivityRepository<Long> = LogProvider.require().get("MyActivities"),
    private val mySchedule: ActivityRepository<Long> = LogProvider.require().get("MySchedule"),
    private val scheduleItems: ScheduleItemRepository = LogProvider.require().get(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : Automation {

    // AddToMyScheduleSetupContinuation / ScheduleIdCollector's work: each added id in turn
    override fun start(): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        // The ids in a list are handled in order, so all of one activity's items are added before
        // the next id is handled.
        source.observeIds().changes().collect(InsertionsFlow(FlowCollector<List<Long>> { ids -> ids.forEach { handle(it) } }))
    }

    suspend fun handle(activityId: Long) {
        // first() reads only the items the activity has at this moment. Items that join the
        // activity later are not added, and an activity with no items adds nothing.
        scheduleItems.getScheduleItemsForActivity(activityId).first().forEach { mySchedule.add(it.id) }
    }

    companion object {
        const val key = "Event.AddToMySchedule"
    }
}
