package myschedule

import com.allevan.event.favorites.mySchedule.IsInMyScheduleCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the parameter's schedule item is among each emitted set of saved ids. */
class IsInMyScheduleFlow(
    private val savedIds: Flow<Set<Long>>,
    private val parameter: IsInMyScheduleCondition.MyScheduleData
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        savedIds.collect { collector.emit(parameter.scheduleItemId in it) }
    }
}
