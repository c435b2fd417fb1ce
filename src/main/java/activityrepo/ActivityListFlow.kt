/*
 * Turns each database instance emitted upstream into the full list of stored activities.
 * Collection is delegated to the upstream through a collector that reloads and converts every row
 * on each emission.
 */
package activityrepo

import com.allevan.event.dao.EventDatabase
import d1.toActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qg.Activity

class ActivityListFlow(
    private val upstream: Flow<EventDatabase>
) : Flow<List<Activity>> {

    override suspend fun collect(collector: FlowCollector<List<Activity>>) {
        upstream.collect(ActivityListCollector(collector))
    }

    class ActivityListCollector(
        private val downstream: FlowCollector<List<Activity>>
    ) : FlowCollector<EventDatabase> {

        override suspend fun emit(value: EventDatabase) {
            // An empty table yields an empty list, which is still emitted downstream.
            downstream.emit(
                value.contentActivityDao().getAll().map { it.toActivity() }
            )
        }
    }
}
