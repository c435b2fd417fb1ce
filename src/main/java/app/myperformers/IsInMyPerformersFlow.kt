package app.myperformers

import com.allevan.event.favorites.myPerformers.IsInMyPerformersCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the parameter's performer is among each emitted set of saved ids. */
class IsInMyPerformersFlow(
    private val savedIds: Flow<Set<String>>,
    private val parameter: IsInMyPerformersCondition.MyPerformersData
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        savedIds.collect { collector.emit(parameter.performerId in it) }
    }
}
