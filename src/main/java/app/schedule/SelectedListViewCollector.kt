/*
 * Emits the list view content only while the list view is selected, and null otherwise.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ListViewState
import com.allevan.event.schedule.viewmodel.ScheduleState
import com.allevan.event.schedule.viewmodel.SelectedView
import kotlinx.coroutines.flow.FlowCollector

class SelectedListViewCollector<T>(@JvmField val collector: FlowCollector<ListViewState.Content?>) : FlowCollector<T> {
    /**
     * The safe cast also turns any list state that is not Content into null.
     */
    override suspend fun emit(v: T) = collector.emit(
        (v as ScheduleState).let { state ->
            state.listViewState.takeIf { state.selectedView == SelectedView.List }
        } as? ListViewState.Content
    )
}
