package com.allevan.event.schedule.viewmodel

import activities.ActivityRepository
import androidx.sqlite.db.SimpleSQLiteQuery
import app.event.dao.DatabaseHolder
import app.timeslot.TimeSlotFactory
import app.timezone.TimeZoneProvider
import com.allevan.event.data.TimedScheduleItem
import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import schedule.mapping.toScheduleItem

/**
 * What the schedule's loading works with: the event database ([api]), the user's saved items ([favorites]), the zone
 * times show in ([zone]) and the list's current filtering.
 */
class ScheduleEnvironment(
    val api: ScheduleApi,
    val favorites: ActivityRepository<Long>,
    val zone: TimeZoneProvider,
    private val filtering: () -> FilteringPredicate.FilteringPredicateComputed?,
) {
    /** Each schedule item at each of its time slots that the filtering keeps, by start time. */
    fun buildQuery(myInterests: Boolean): SimpleSQLiteQuery {
        val computed = filtering()
        val where = computed?.whereClause()?.let { "WHERE $it " } ?: ""
        return SimpleSQLiteQuery(
            "SELECT ScheduleItemEntity.* FROM ScheduleItemEntity INNER JOIN TimeSlotEntity ON TimeSlotEntity.scheduleItemId = ScheduleItemEntity.id ${where}ORDER BY TimeSlotEntity.startDate",
            computed?.whereArgs() ?: emptyArray()
        )
    }

    /** The items by start time, then name. */
    fun processItems(items: List<TimedScheduleItem>, favoritesOnly: Boolean): List<TimedScheduleItem> =
        items.sortedWith(compareBy<TimedScheduleItem> { it.timeSlot.startDate }.thenBy { it.scheduleItem.name })

    /** The event database's schedule queries. */
    class ScheduleApi(private val database: DatabaseHolder) {
        /** The query's items with their time slots (the first commit's TimeSlotFactory) and stages, again for each database applied. */
        fun fetch(query: SimpleSQLiteQuery): Flow<List<TimedScheduleItem>> =
            database.delegate.filterNotNull().map { events ->
                events.eventInfoDao().findByDay(query).map { joined ->
                    TimedScheduleItem(
                        joined.scheduleItem.toScheduleItem(),
                        TimeSlotFactory.toTimeSlot(joined.timeSlot),
                        joined.stage?.name
                    )
                }
            }.flowOn(Dispatchers.IO)
    }
}
