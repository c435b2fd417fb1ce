package schedule.query

import com.allevan.event.dao.EventDatabase
import com.allevan.event.schedule.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import schedule.mapping.toScheduleItem

/**
 * Flow that adapts an event database flow to a single schedule item flow
 * by selecting the item matching the provided id from the database.
 * @param source The event database flow.
 * @param itemId The id of the schedule item to select.
 */
class ScheduleItemByIdFlow(
    private val source: Flow<EventDatabase>,
    private val itemId: Long
) : Flow<ScheduleItem?> {
    /**
     * Adapts an event database collector to a schedule item collector
     * by selecting the item matching the provided id from the database.
     * @param collector The schedule item collector.
     * @param itemId The id of the schedule item to select.
     */
    class ScheduleItemByIdCollector(
        private val collector: FlowCollector<ScheduleItem?>,
        private val itemId: Long
    ) : FlowCollector<EventDatabase> {
        /**
         * Every database emitted by the source triggers a fresh lookup. A missing entry emits null
         * instead of skipping, so collectors also see an item disappear.
         */
        override suspend fun emit(value: EventDatabase) {
            collector.emit(
                value
                    .scheduleItemDao()
                    .getScheduleEntryById(itemId)
                    ?.toScheduleItem()
            )
        }
    }

    /**
     * Cold flow: each collect wraps its own collector and collects the source again, in the
     * caller's context.
     */
    override suspend fun collect(collector: FlowCollector<ScheduleItem?>) {
        source.collect(ScheduleItemByIdCollector(collector, itemId))
    }
}
