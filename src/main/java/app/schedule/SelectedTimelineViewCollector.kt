/*
 * Forwards the timeline content only while SelectedView.Timeline is selected, and otherwise emits
 * null.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleState
import com.allevan.event.schedule.viewmodel.ScheduleViewState
import com.allevan.event.schedule.viewmodel.SelectedView
import kotlinx.coroutines.flow.FlowCollector

class SelectedTimelineViewCollector<T>(@JvmField val collector: FlowCollector<ScheduleViewState.Content?>) : FlowCollector<T> {
    /**
     * takeIf drops the state when another view is selected, and the as? cast turns any timeline
     * state that is not Content into null.
     */
    override suspend fun emit(v: T) = collector.emit(
        (v as ScheduleState).let { state ->
            state.timelineViewState.takeIf { state.selectedView == SelectedView.Timeline }
        } as? ScheduleViewState.Content
    )
}
