/*
 * Binds the fragment's filter bar view to the state the view model builds for that fragment.
 */
package schedule.actions

import com.allevan.event.schedule.ui.ScheduleListFragment

internal object FilterBarObserver {
    fun observe(fragment: ScheduleListFragment) {
        fragment.binding().filterBar
            .observe(fragment.viewModel().filterBarState(fragment))
    }
}
