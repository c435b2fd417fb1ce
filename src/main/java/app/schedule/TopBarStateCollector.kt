/*
 * Passes each upstream ScheduleState's top bar state to the wrapped collector and suspends until
 * it is accepted; other value types fail the cast.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleAction
import com.allevan.event.schedule.viewmodel.ScheduleState
import com.allevan.lorroren.topbar.TopBarState
import kotlinx.coroutines.flow.FlowCollector

class TopBarStateCollector<T>(@JvmField val collector: FlowCollector<TopBarState<ScheduleAction>>) : FlowCollector<T> {
    override suspend fun emit(v: T) = collector.emit((v as ScheduleState).viewState.topBarState)
}
