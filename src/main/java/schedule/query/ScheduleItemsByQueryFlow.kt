package schedule.query

import androidx.sqlite.db.SimpleSQLiteQuery
import com.allevan.event.dao.EventDatabase
import com.allevan.event.schedule.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import schedule.mapping.toScheduleItem

/**
 * Flow that adapts an event database flow to a flow of schedule items
 * by selecting the schedule items matching the provided sql query from the database.
 * @param source The event database flow.
 * @param query The sql query to filter the schedule items.
 */
class ScheduleItemsByQueryFlow(
    private val source: Flow<EventDatabase>,
    private val query: SimpleSQLiteQuery
) : Flow<List<ScheduleItem>> {

    /**
     * Adapts an event database collector to a flow of schedule items collector
     * by selecting schedule items matching the provided sql query from the database.
     * @param collector The schedule item collector.
     * @param query The sql query to filter the schedule items.
     */
    class ScheduleItemsByQueryCollector(
        private val collector: FlowCollector<List<ScheduleItem>>,
        private val query: SimpleSQLiteQuery
    ) : FlowCollector<EventDatabase> {

        /**
         * The same query object runs against every emitted database. No match emits an empty list,
         * so collectors still get an update.
         */
        override suspend fun emit(value: EventDatabase) {
            collector.emit(
                value
                    .scheduleItemDao()
                    .getScheduleEntriesByQuery(query)
                    .map { it.toScheduleItem() }
            )
        }
    }

    /**
     * Cold flow: each collect builds its own wrapper around the caller's collector and collects
     * the source again.
     */
    override suspend fun collect(collector: FlowCollector<List<ScheduleItem>>) {
        source.collect(ScheduleItemsByQueryCollector(collector, query))
    }
}
