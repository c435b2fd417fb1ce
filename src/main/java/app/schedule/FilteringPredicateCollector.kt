package app.schedule

import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.flow.FlowCollector

class FilteringPredicateCollector<T>(@JvmField val collector: FlowCollector<Unit>) : FlowCollector<T> {
    override suspend fun emit(v: T) {
        // Each computed predicate only signals a change; its value is not passed on.
        v as FilteringPredicate.FilteringPredicateComputed
        collector.emit(Unit)
    }
}
