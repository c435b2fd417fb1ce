/*
 * Serves schedule item queries by wrapping the holder's delegate database flow, with nulls
 * dropped, in an adapter flow that runs on backgroundContext through flowOn. Each database the
 * delegate emits triggers a fresh query and a new emission.
 */
package schedule.query

import androidx.sqlite.db.SimpleSQLiteQuery
import app.event.dao.DatabaseHolder
import com.allevan.event.schedule.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

internal class DatabaseScheduleItemRepository internal constructor(
    private val databaseProvider: DatabaseHolder,
    private val backgroundContext: CoroutineContext
) : ScheduleItemRepository {

    override fun getScheduleItemById(
        itemId: Long
    ): Flow<ScheduleItem?> {
        return ScheduleItemByIdFlow(databaseProvider.delegate.filterNotNull(), itemId)
            .flowOn(backgroundContext)
    }

    override fun getScheduleItemsForActivity(
        activityId: Long
    ): Flow<List<ScheduleItem>> {
        return ScheduleItemsByActivityFlow(databaseProvider.delegate.filterNotNull(), activityId)
            .flowOn(backgroundContext)
    }

    override fun getScheduleItemsForTags(
        query: String?,
        args: Array<Any?>
    ): Flow<List<ScheduleItem>> {
        // A null query adds no WHERE clause, so every row is selected; "tag = ?" yields "SELECT *
        // FROM ScheduleItemEntity WHERE tag = ?" with args bound to the placeholders in order.
        val querySuffix = query?.let { "WHERE $it" } ?: ""

        val simpleQuery = SimpleSQLiteQuery("SELECT * FROM ScheduleItemEntity $querySuffix", args)

        return ScheduleItemsByQueryFlow(databaseProvider.delegate.filterNotNull(), simpleQuery)
            .flowOn(backgroundContext)
    }
}
