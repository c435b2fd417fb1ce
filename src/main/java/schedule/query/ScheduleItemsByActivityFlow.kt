package schedule.query

import com.allevan.event.dao.EventDatabase
import com.allevan.event.schedule.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import schedule.mapping.toScheduleItem

/**
 * Flow that adapts an event database flow to a flow of schedule items
 * by selecting the schedule items of the activity specified from the database.
 * @param source The event database flow.
 * @param activityId The id of the activity to select its schedule items.
 */
class ScheduleItemsByActivityFlow(
    private val source: Flow<EventDatabase>,
    private val activityId: Long
) : Flow<List<ScheduleItem>> {

    /**
     * Adapts an event database collector to a flow of schedule items collector
     * by selecting schedule items matching the provided id with the schedule items found in the database.
     * @param collector The schedule item collector.
     * @param activityId The id of the activity to select its schedule items.
     */
    class ScheduleItemsByActivityCollector(
        private val collector: FlowCollector<List<ScheduleItem>>,
        private val activityId: Long
    ) : FlowCollector<EventDatabase> {

        /**
         * Emits one list per emitted database, in the order the DAO returns the entries. An
         * activity without entries emits an empty list, not nothing.
         */
        override suspend fun emit(value: EventDatabase) {
            collector.emit(
                value
                    .scheduleItemDao()
                    .getScheduleEntriesForActivity(activityId)
                    .map { it.toScheduleItem() }
            )
        }
    }

    /**
     * Cold flow: each collect starts a separate collection of the source, so the query runs once
     * per database emission per collector.
     */
    override suspend fun collect(collector: FlowCollector<List<ScheduleItem>>) {
        source.collect(ScheduleItemsByActivityCollector(collector, activityId))
    }
}
