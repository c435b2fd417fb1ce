/*
 * Runs a fixed raw query against each database instance emitted upstream and emits the converted
 * activity list. The same query object and its bound arguments are reused for every emission.
 */
package activityrepo

import androidx.sqlite.db.SimpleSQLiteQuery
import com.allevan.event.dao.EventDatabase
import d1.toActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qg.Activity

class TaggedActivitiesFlow(
    private val upstream: Flow<EventDatabase>,
    private val query: SimpleSQLiteQuery
) : Flow<List<Activity>> {

    override suspend fun collect(collector: FlowCollector<List<Activity>>) {
        // The wrapping collector performs the query inside the upstream's collect, so it runs in
        // whatever context that upstream uses.
        upstream.collect(TaggedActivitiesCollector(collector, query))
    }

    class TaggedActivitiesCollector(
        private val downstream: FlowCollector<List<Activity>>,
        private val query: SimpleSQLiteQuery
    ) : FlowCollector<EventDatabase> {

        override suspend fun emit(value: EventDatabase) {
            downstream.emit(
                value.contentActivityDao().findByQuery(query).map { it.toActivity() }
            )
        }
    }
}
