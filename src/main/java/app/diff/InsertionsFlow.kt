package app.diff

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that only forwards [Differences.insertions]
 */
internal class InsertionsFlow<T>(private val upstream: FlowCollector<List<T>>
): FlowCollector<Differences<T>> {
    /**
     * A change made only of deletions produces no emission here.
     */
    override suspend fun emit(value: Differences<T>) {
        value.insertions
            .takeIf { it.isNotEmpty() }?.let { insertions -> // Only trigger an emit if the list is not empty
                upstream.emit(insertions)
            }
    }
}
