package app.store.actions

import redux.Reducer
import redux.ReducerResult

/** Reducers run one after the other, in the order given, each on the state the one before gave. */
class ReducerGroup<R : Reducer>(private val reducers: List<R>) : Reducer {
    override fun reduce(state: Any, action: Any): ReducerResult =
        ReducerResult(reducers.fold(state) { current, reducer -> reducer.reduce(current, action).state })
}
