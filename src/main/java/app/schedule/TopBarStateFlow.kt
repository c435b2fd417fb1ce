/*
 * Exposes an upstream ScheduleState flow as a flow of top bar states.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.lorroren.topbar.TopBarState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopBarStateFlow(@JvmField val upstream: Flow<Any?>) :
    Flow<TopBarState<ScheduleAction>> {
    /**
     * Each call to collect starts a new upstream collection, wrapped in a new
     * TopBarStateCollector.
     */
    override suspend fun collect(collector: FlowCollector<TopBarState<ScheduleAction>>) =
        upstream.collect(TopBarStateCollector(collector))
}
