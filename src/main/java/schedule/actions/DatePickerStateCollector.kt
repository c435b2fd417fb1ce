/*
 * Shows the date picker with the state's dates, mode and selection, or hides it when there is
 * nothing to pick.
 */
package schedule.actions

import android.view.View
import com.allevan.event.schedule.ui.datepicker.DatePickerView
import com.allevan.event.schedule.viewmodel.DisplayMode
import com.allevan.event.schedule.viewmodel.ViewState

internal class DatePickerStateCollector(private val fragment: ScheduleListFragment) {

    fun collect(state: ViewState.DatePickerState?) = with(fragment.binding.datePicker) {
        // A null state and an empty date list are treated alike: the picker is removed from layout
        // with GONE.
        if (state != null && state.dates.isNotEmpty()) {
            val dates = state.dates
            this.setDates(
                dates,
                if (state.mode == DisplayMode.DAILY) DatePickerView.Mode.DAILY else DatePickerView.Mode.MONTHLY,
                state.selected,
            )
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
