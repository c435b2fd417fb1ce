/*
 * Maps each schedule state to the empty state of the view its mode selects, or to null when that
 * view is not empty.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleListState.EmptyListState
import com.allevan.event.schedule.viewmodel.ScheduleState
import com.allevan.event.schedule.viewmodel.ScheduleViewState.EmptyScheduleState
import com.allevan.lorroren.empty.EmptyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ScheduleEmptyStateFlow(
    private val upstream: Flow<ScheduleState>
) : Flow<EmptyState?> {

    override suspend fun collect(
        collector: FlowCollector<EmptyState?>
    ) {
        // Each collect call wraps its own collector and collects upstream again.
        upstream.collect(ScheduleEmptyStateCollector(collector))
    }

    private class ScheduleEmptyStateCollector(
        private val downstream: FlowCollector<EmptyState?>
    ) : FlowCollector<ScheduleState> {

        override suspend fun emit(value: ScheduleState) {
            // The first mode shows the list, the second the schedule view.
            val state = when (value.mode.ordinal) {
                // A non-empty state fails the cast and becomes null, so null is still emitted
                // rather than the value being skipped.
                0 -> (value.listState as? EmptyListState)
                1 -> (value.timelineViewState as? EmptyScheduleState)
                else -> throw NoWhenBranchMatchedException()
            }

            downstream.emit(state)
        }
    }
}
