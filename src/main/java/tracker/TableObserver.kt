/*
 * Wraps one untyped state whose meaning depends on kind. The size constructor sets kind 2 with a
 * flow of per-table version counters, toString prints kind 1 as a string label, and close treats
 * the state as a LazyIndexing. incrementVersions bumps the counters of the given table ids, and
 * collect hands each new counter array to the observer. Each method casts state to the type it
 * expects, so it must only be called on an instance built with that state.
 */
package tracker

import indexing.IndexObserver

import kotlinx.coroutines.flow.MutableStateFlow

import n5.s0_2

internal class TableObserver(
    val state: Any?,
    val kind: Int,
) {
    // Holds one version counter per table id
    constructor(size: Int) :
        this(kind = 2, state = MutableStateFlow(IntArray(size)))

    // Never returns normally; collection ends only through cancellation
    suspend fun collect(observer: s0_2.b): Nothing {
        val state = state as MutableStateFlow<IntArray>
        state.collect(observer)
    }

    fun incrementVersions(tableIds: Set<Int>) {
        if (tableIds.isNotEmpty()) {
            val state = state as MutableStateFlow<IntArray>

            // A new array is built instead of mutating the old one so that compareAndSet can
            // detect a concurrent update and retry on the fresh value. For example, [3,0,5] with
            // ids {0,2} becomes [4,0,6], and ids beyond the array size are ignored.
            while (true) {
                val oldValue = state.value
                val newValue = IntArray(oldValue.size) { tableId ->
                    if (tableId in tableIds) {
                        oldValue[tableId] + 1
                    } else {
                        oldValue[tableId]
                    }
                }

                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    fun close(observer: IndexObserver?) {
        val state = state as LazyIndexing
        state.observer = observer

        // The observer is set before the pending registrations are activated, and the list is then
        // cleared so that none of them activates twice.
        for (registration in state.registrations) {
            registration.activate()
        }

        state.registrations.clear()
        state.pending = null
    }

    override fun toString(): String = when (kind) {
        1 -> "<${state as String}>"
        else -> super.toString()
    }
}
