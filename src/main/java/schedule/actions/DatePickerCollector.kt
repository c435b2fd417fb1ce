/*
 * Feeds each sessionsFlow value to a fresh DatePickerStateCollector, suspending for as long as the
 * flow emits.
 */
package schedule.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class DatePickerCollector(private val fragment: ScheduleListFragment) {

    suspend fun collect(scope: CoroutineScope): Unit = fragment.viewModel.sessionsFlow.collectLatest { state ->
        DatePickerStateCollector(fragment).collect(state)
    }
}
