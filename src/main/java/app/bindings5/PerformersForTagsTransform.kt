/*
 * Switches a flow to the performers that match a filter's tags. Each incoming value, expected as a
 * nullable FilteringPredicateComputed, is replaced by all emissions of getPerformersForTags.
 */
package app.bindings5

import com.allevan.event.performers.Performer
import com.allevan.lorroren.filtering.FilteringPredicate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PerformersForTagsTransform(val viewModel: PerformersListViewModel) :
    suspend (FlowCollector<List<Performer>>, Any?) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<List<Performer>>, value: Any?) {
        // A null value sends null tags to the repository.
        val computed = value as FilteringPredicate.FilteringPredicateComputed?
        collector.emitAll(viewModel.performerRepository.getPerformersForTags(computed?.tags()))
    }

}
