/*
 * Turns an upstream flow of ScheduleState values into a flow of their date picker states.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ViewState.DatePickerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DatePickerStateFlow(@JvmField val upstream: Flow<Any?>) :
    Flow<DatePickerState> {
    /**
     * Each call to collect starts a new collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<DatePickerState>) =
        upstream.collect(DatePickerStateCollector(collector))
}
