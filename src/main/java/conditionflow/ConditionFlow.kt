/*
 * Re-checks a condition for a fixed parameter whenever a source flow emits, passing on only
 * changed results.
 */
package conditionflow

import condition.ConditionBase
import entity.SerializableEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Whether [condition] holds for [parameter], checked again each time [source] emits. */
class ConditionFlow<P : SerializableEntity<*>>(
    private val source: Flow<*>,
    private val parameter: P,
    private val condition: ConditionBase<P>,
) : Flow<Boolean> {
    /**
     * Same arguments, condition before parameter.
     */
    constructor(source: Flow<*>, condition: ConditionBase<P>, parameter: P) : this(source, parameter, condition)

    /**
     * Emitted values are ignored; results true, true, false reach the collector as true, false.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.map { condition.evaluate(parameter) }.distinctUntilChanged().collect(collector)
}
