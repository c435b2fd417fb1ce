package com.allevan.event.performers.data.repository

import com.allevan.event.dao.EventDatabase
import com.allevan.event.performers.Performer
import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.coroutines.CoroutineContext

/** The event's performers, read again for each event database applied. */
interface PerformerRepository {
    fun getPerformers(): Flow<List<Performer>>

    fun getPerformer(id: String): Flow<Performer?>

    /** The performers a list's predicate keeps (all of them with none): its where clause over their rows. */
    fun getPerformers(predicate: FilteringPredicate?): Flow<List<Performer>> {
        val computed = predicate?.compute(lr.z_2.n)
        return getPerformersForTags(computed?.whereClause(), computed?.whereArgs() ?: emptyArray())
    }

    fun getPerformersForTags(where: String?, args: Array<Any?>): Flow<List<Performer>>
}

/** The performers of the event database the [databases] flow holds (the DatabaseHolder's), read in [context]. */
class DatabasePerformerRepository(
    private val databases: Flow<EventDatabase?>,
    private val context: CoroutineContext,
) : PerformerRepository {

    override fun getPerformers(): Flow<List<Performer>> = read { it.performerDao().getAll() }

    override fun getPerformer(id: String): Flow<Performer?> = read { it.performerDao().findById(id) }

    override fun getPerformersForTags(where: String?, args: Array<Any?>): Flow<List<Performer>> = read { it.performerDao().findByQuery(where, args) }

    private fun <T> read(query: (EventDatabase) -> T): Flow<T> = databases.filterNotNull().map { query(it) }.flowOn(context)
}
