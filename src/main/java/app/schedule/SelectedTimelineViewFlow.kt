/*
 * Maps an upstream ScheduleState flow to the timeline content, with one output for each upstream
 * value and null while another view is selected.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedTimelineViewFlow(@JvmField val upstream: Flow<Any?>) : Flow<ScheduleViewState.Content?> {
    override suspend fun collect(collector: FlowCollector<ScheduleViewState.Content?>) =
        upstream.collect(SelectedTimelineViewCollector(collector))
}
