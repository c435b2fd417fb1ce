/*
 * Each emission of the view model's filter bar flow re-binds the fragment's filter bar through
 * FilterBarObserver, ignoring the emitted value.
 */
package schedule.actions

import com.allevan.event.schedule.ui.ScheduleListFragment
import kotlinx.coroutines.flow.collectLatest

internal object FilterBarCollector {
    suspend fun collect(fragment: ScheduleListFragment) {
        fragment.viewModel().filterBarFlow
            .collectLatest {
                FilterBarObserver.observe(fragment)
            }
    }
}
