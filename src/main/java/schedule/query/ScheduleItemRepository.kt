/*
 * Declares the schedule item lookups and implements getActivities, which turns an optional
 * filtering predicate into a WHERE fragment and bound args for getScheduleItemsForTags.
 */
package schedule.query

import app.di3.FilterableDataSource as FilteredRepository
import kj.FilterContext as FilteringOptions
import com.allevan.event.schedule.ScheduleItem
import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.flow.Flow
import lr.z_2

interface ScheduleItemRepository : FilteredRepository<ScheduleItem> {
    fun getScheduleItemById(
        itemId: Long
    ): Flow<ScheduleItem?>
    fun getScheduleItemsForActivity(
        activityId: Long
    ): Flow<List<ScheduleItem>>
    fun getScheduleItemsForTags(
        query: String?,
        args: Array<Any?> = emptyArray()
    ): Flow<List<ScheduleItem>>

    override fun getActivities(
        filter: FilteringPredicate?,
        options: FilteringOptions
    ): Flow<List<ScheduleItem>> {
        // A null filter gives a null query and empty args, so every schedule item is returned.
        val computed = filter?.compute(z_2.n)
        return getScheduleItemsForTags(computed?.queryString(), computed?.whereArgs() ?: emptyArray())
    }
}
