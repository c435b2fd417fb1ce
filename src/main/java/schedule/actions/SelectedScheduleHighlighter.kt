package schedule.actions

import com.allevan.event.schedule.viewmodel.ScheduleListViewModel

internal class SelectedScheduleHighlighter(private val fragment: ScheduleListFragment) {

    fun highlight(selected: Set<*>) {
        // With no schedule state yet, the index is taken from an empty item list.
        val state = fragment.viewModel.scheduleState.value
        fragment.binding.scheduleList.j0(
            ScheduleListViewModel.indexOfCurrentTimeSlot(state?.items ?: emptyList())
        )
    }
}
