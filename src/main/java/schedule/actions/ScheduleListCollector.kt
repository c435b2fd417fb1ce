/*
 * Routes each favoritesFlow value to a new ScheduleListItemsCollector, which updates the schedule
 * list; collection suspends until the flow ends.
 */
package schedule.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ScheduleListCollector(private val fragment: ScheduleListFragment) {

    suspend fun collect(scope: CoroutineScope): Unit = fragment.viewModel.favoritesFlow.collectLatest { state ->
        ScheduleListItemsCollector(fragment).collect(state)
    }
}
