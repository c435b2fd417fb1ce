/*
 * Scrolls the schedule list to the current-time-slot index computed from favoritesFlow's latest
 * items, or from an empty list when null.
 */
package schedule.actions

import com.allevan.event.schedule.viewmodel.ScheduleListViewModel

internal class SelectedScheduleHighlighter(private val fragment: ScheduleListFragment) {

    fun highlight(selected: Any?) {
        val state = fragment.viewModel.favoritesFlow.value
        fragment.binding.scheduleList.scrollToPosition(
            ScheduleListViewModel.indexOfCurrentTimeSlot(state?.items ?: emptyList())
        )
    }
}
