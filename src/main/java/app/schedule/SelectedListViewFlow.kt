/*
 * Maps an upstream ScheduleState flow to list content, with null whenever the list is not selected
 * or holds no content.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ListViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedListViewFlow(@JvmField val upstream: Flow<Any?>) : Flow<ListViewState.Content?> {
    override suspend fun collect(collector: FlowCollector<ListViewState.Content?>) =
        upstream.collect(SelectedListViewCollector(collector))
}
