/*
 * Wraps any state as a ReducerResult for reducers returning it.
 */
package reducerutil

import redux.ReducerResult

object ReducerResults {
    fun resultOf(state: Any): ReducerResult = ReducerResult(state)
}
