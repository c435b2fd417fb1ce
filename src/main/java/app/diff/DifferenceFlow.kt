/*
 * Turns a flow of (previous, current) collection pairs into a flow of Differences by wrapping each
 * downstream collector in a DifferenceCollector. Each upstream pair yields exactly one downstream
 * emission, which may be null.
 */
package app.diff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that only emits the diff (removed & added elements) between 2 consecutive collections
 */
internal class DifferenceFlow(private val upstream: Flow<Pair<Collection<Any>?, Collection<Any>?>>
): Flow<Differences<Any>?> {

    override suspend fun collect(collector: FlowCollector<Differences<Any>?>) =
        upstream.collect(DifferenceCollector(collector))

    private class DifferenceCollector(private val collector: FlowCollector<Differences<Any>?>):
        FlowCollector<Pair<Collection<Any>?, Collection<Any>?>> {

        override suspend fun emit(value: Pair<Collection<Any>?, Collection<Any>?>) {
            val (oldValue, newValue) = value

            // Emits null when a value is missing or nothing changed
            val differences = if (newValue != null && oldValue != null) {
                // Minus drops elements by equality, e.g. new [a, b, c] and old [a, d] give
                // insertions [b, c] and deletions [d].
                val insertions = newValue.minus(oldValue)
                val deletions = oldValue.minus(newValue)
                // When both lists are empty, takeIf yields null, so an unchanged pair still emits
                // null.
                Differences(insertions, deletions).takeIf {
                    insertions.isNotEmpty() || deletions.isNotEmpty()
                }
            } else {
                null
            }

            collector.emit(differences)
        }
    }
}
