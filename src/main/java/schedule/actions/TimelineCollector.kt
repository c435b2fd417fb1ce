/*
 * Hands each timeline state the view model emits, including null, to TimelineApplier for the
 * schedule list fragment.
 */
package schedule.actions

import com.allevan.event.schedule.ui.ScheduleListFragment
import kotlinx.coroutines.flow.collectLatest

internal object TimelineCollector {
    suspend fun collect(fragment: ScheduleListFragment) {
        fragment.viewModel().timelineState
            .collectLatest { state ->
                TimelineApplier.apply(fragment, state)
            }
    }
}
