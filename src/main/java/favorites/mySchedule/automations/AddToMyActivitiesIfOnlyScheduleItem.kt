package favorites.mySchedule.automations

import activities.ActivityRepository
import automations.Automation
import jq.LogProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import schedule.query.ScheduleItemRepository

/** A schedule item added to My schedule ([activityRepository]) adds its activity to My activities when it is the activity's only item. */
class AddToMyActivitiesIfOnlyScheduleItem(
    private val myActivities: ActivityRepository<Long> = LogProvider.require().get("MyActivities"),
    val activityRepository: ActivityRepository<Long> = LogProvider.require().get("MySchedule"),
    private val scheduleItems: ScheduleItemRepository = LogProvider.require().get(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : Automation {

    override fun start(): Job = scope.launch(start = CoroutineStart.UNDISPATCHED, block = AddToMyActivitiesSetupLambda(this))

    suspend fun handle(scheduleItemId: Long) {
        val activityId = scheduleItems.onlyScheduleItemsActivity(scheduleItemId) ?: return
        myActivities.add(activityId)
    }

    companion object {
        const val key = "Event.AddToMyActivitiesIfOnlyScheduleItem"
    }
}

/** The activity of schedule item [scheduleItemId] when that item is its only one, else null. */
internal suspend fun ScheduleItemRepository.onlyScheduleItemsActivity(scheduleItemId: Long): Long? {
    val item = getScheduleItemById(scheduleItemId).first() ?: return null
    return item.activityId.takeIf { getScheduleItemsForActivity(it).first().size == 1 }
}
