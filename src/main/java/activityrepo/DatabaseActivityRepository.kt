/*
 * Room-backed repository that builds each activity flow on the database holder's flow. It skips
 * null databases and shifts all upstream work, DAO calls included, onto the background context.
 */
package activityrepo

import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import qg.Activity
import app.event.dao.DatabaseHolder
import kotlin.coroutines.CoroutineContext

class DatabaseActivityRepository(
    private val dbProvider: DatabaseHolder,
    private val backgroundContext: CoroutineContext
) : ActivityRepository {

    /**
     * filterNotNull means nothing is emitted until the holder provides a database.
     */
    override fun getActivityById(activityId: Long): Flow<Activity?> = ActivityByIdFlow(
        upstream = dbProvider.delegate.filterNotNull(),
        activityId = activityId
    ).flowOn(backgroundContext)

    override fun getActivitiesForTags(tags: String?, args: Array<Any?>): Flow<List<Activity>> {
        // For example, tags "x = ?" gives "SELECT * FROM ContentActivityEntity WHERE x = ?", with
        // args bound to the placeholders; null tags give the whole table.
        val query = SimpleSQLiteQuery("SELECT * FROM ContentActivityEntity ${tags?.let { "WHERE $it" } ?: ""}", args)
        return TaggedActivitiesFlow(
            upstream = dbProvider.delegate.filterNotNull(),
            query = query
        ).flowOn(backgroundContext)
    }

    override fun getAllActivities(): Flow<List<Activity>> = ActivityListFlow(
        upstream = dbProvider.delegate.filterNotNull()
    ).flowOn(backgroundContext)
}
