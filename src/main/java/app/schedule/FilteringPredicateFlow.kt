/*
 * Passes a Unit signal for each upstream FilteringPredicateComputed through
 * FilteringPredicateCollector; other element types fail its cast.
 */
package app.schedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class FilteringPredicateFlow(@JvmField val upstream: SharedFlow<Any?>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) = upstream.collect(FilteringPredicateCollector(collector))
}
