package store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import redux.Reducer

/** A screen's state: each dispatched action runs through [reducer] on [dispatcher] in [scope]; [state] is the latest result. */
class Store<S : Any>(
    initial: S,
    private val reducer: Reducer,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
) {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<S> = mutableState.asStateFlow()

    @Suppress("UNCHECKED_CAST")
    fun dispatch(action: Any) {
        scope.launch(dispatcher) {
            synchronized(mutableState) {
                mutableState.value = reducer.reduce(mutableState.value, action).state as S
            }
        }
    }
}
