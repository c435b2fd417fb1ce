/*
 * Maps each database instance emitted upstream to the activity with the given id, or to null when
 * the DAO finds none. Collecting this flow collects the upstream through a wrapping collector that
 * runs the lookup on every emission.
 */
package activityrepo

import com.allevan.event.dao.EventDatabase
import d1.toActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import qg.Activity

class ActivityByIdFlow(
    private val upstream: Flow<EventDatabase>,
    private val activityId: Long
) : Flow<Activity?> {

    override suspend fun collect(collector: FlowCollector<Activity?>) {
        upstream.collect(ActivityByIdCollector(collector, activityId))
    }

    class ActivityByIdCollector(
        private val downstream: FlowCollector<Activity?>,
        private val activityId: Long
    ) : FlowCollector<EventDatabase> {

        override suspend fun emit(value: EventDatabase) {
            // Each upstream database emission triggers a fresh lookup, so downstream gets one
            // value per emission, even repeated nulls.
            downstream.emit(
                value.contentActivityDao().findById(activityId)?.toActivity()
            )
        }
    }
}
