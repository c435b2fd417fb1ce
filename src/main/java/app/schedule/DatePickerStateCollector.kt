/*
 * Takes each upstream value as a ScheduleState and passes its view state's date picker state to
 * the wrapped collector; any other value type fails the cast.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleState
import com.allevan.event.schedule.viewmodel.ViewState.DatePickerState
import kotlinx.coroutines.flow.FlowCollector

class DatePickerStateCollector<T>(@JvmField val collector: FlowCollector<DatePickerState>) : FlowCollector<T> {
    override suspend fun emit(v: T) = collector.emit((v as ScheduleState).viewState.datePickerState)
}
