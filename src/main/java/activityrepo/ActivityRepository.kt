/*
 * Repository contract for activity flows, with a default filtering path that turns an optional
 * predicate into an SQL where clause and arguments and hands them to getActivitiesForTags.
 */
package activityrepo

import com.allevan.lorroren.filtering.FilteringPredicate
import kj.FilterContext
import app.di3.FilterableDataSource
import kotlinx.coroutines.flow.Flow
import qg.Activity

interface ActivityRepository : FilterableDataSource<Activity> {

    fun getAllActivities(): Flow<List<Activity>>

    fun getActivityById(activityId: Long): Flow<Activity?>

    fun getActivitiesForTags(tags: String?, args: Array<Any?> = emptyArray()): Flow<List<Activity>>

    override fun getActivities(predicate: FilteringPredicate?, context: FilterContext): Flow<List<Activity>> {
        val priorityWithConditions = predicate?.compute(lr.z_2.n)
        val tag = priorityWithConditions?.whereClause()
        // A null predicate gives a null clause and empty arguments, so the query runs with no
        // filter.
        return getActivitiesForTags(tag, priorityWithConditions?.whereArgs() ?: emptyArray())
    }
}
