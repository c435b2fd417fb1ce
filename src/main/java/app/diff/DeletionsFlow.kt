package app.diff

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that only forwards [Differences.deletions]
 */
internal class DeletionsFlow<T>(private val upstream: FlowCollector<List<T>>
): FlowCollector<Differences<T>> {

    /**
     * A change made only of insertions produces no emission here.
     */
    override suspend fun emit(value: Differences<T>) {
        value.deletions
            .takeIf { it.isNotEmpty() }?.let { deletions -> // Only trigger an emit if the list is not empty
                upstream.emit(deletions)
            }
    }
}
