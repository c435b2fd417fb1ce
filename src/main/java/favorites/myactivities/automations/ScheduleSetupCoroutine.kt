/*
 * Collects the deletion automation's content-provider events through FlowOperators.changes and
 * hands each resulting id list to the manager's single-item removal check. invoke suspends while
 * collecting, so it returns only when the flow completes or the coroutine is cancelled.
 */
package favorites.myactivities.automations

import flows.FlowOperators
import flows.collectors.ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleSetupCoroutine(
    private val manager: RemoveFromMyScheduleIfOnlyOneScheduleItem,
) {

    suspend operator fun invoke() {
        val deletions: Flow<Set<Long>> = manager.deletionAutomation.getContentProviderEventFlow()
        FlowOperators.changes(deletions).collect(ForwardingCollector(ScheduleIdsCollector(manager)))
    }

    class ScheduleIdsCollector(
        private val manager: RemoveFromMyScheduleIfOnlyOneScheduleItem,
    ) : FlowCollector<List<Long>> {
        override suspend fun emit(value: List<Long>) {
            // Ids are handled one at a time in list order, and an empty list does nothing.
            value.forEach { eventScheduleId -> manager.removeIfOnlyOneScheduleItem(eventScheduleId) }
        }
    }
}
