/*
 * Passes each upcomingSessionsFlow value to a new EmptyStateViewCollector; collectLatest drops an
 * older value's handling if a newer one arrives first.
 */
package schedule.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class EmptyStateCollector(private val fragment: ScheduleListFragment) {

    suspend fun collect(scope: CoroutineScope): Unit =
        fragment.viewModel.upcomingSessionsFlow.collectLatest { state ->
            EmptyStateViewCollector(fragment).collect(state)
        }
}
