/*
 * Wraps a Boolean flow so that collectors receive only its true values, each collection wrapping
 * the downstream collector in a filter.
 */
package iplocation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(BooleanFilterCollector(collector))
    }

    class BooleanFilterCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            // False values are dropped silently.
            if (value) {
                downstream.emit(value)
            }
        }
    }
}
