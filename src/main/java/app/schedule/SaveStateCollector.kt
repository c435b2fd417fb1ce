/*
 * Returns the first value of the view model's schedule source state and suspends the caller until
 * that flow emits one.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SaveStateCollector(@JvmField val viewModel: ScheduleListViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope) = viewModel.scheduleSource.state.first()
}
