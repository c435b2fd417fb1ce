/*
 * On each filterOptionsFlow value, a new SelectedScheduleHighlighter scrolls the schedule list; an
 * emission arriving mid-handling cancels the older handling.
 */
package schedule.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SelectedScheduleCollector(private val fragment: ScheduleListFragment) {

    suspend fun collect(scope: CoroutineScope): Unit =
        fragment.viewModel.filterOptionsFlow.collectLatest { selected ->
            SelectedScheduleHighlighter(fragment).highlight(selected)
        }
}
