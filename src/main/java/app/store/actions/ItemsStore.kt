package app.store.actions

import com.allevan.lorroren.list.viewmodel.ListEvent
import com.allevan.lorroren.list.viewmodel.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import statemachine.Reducer

/**
 * A list screen's store: its [ListState], changed by the reducer one event at a time. After each step
 * the transition's events are dispatched in order, and its subscriptions are collected on [scope],
 * each event they emit dispatched in turn.
 */
class ItemsStore(
    initial: ListState,
    private val reducer: Reducer<ListState, ListEvent>,
    private val scope: CoroutineScope,
) {
    private val mutableState = MutableStateFlow(initial)

    val state: StateFlow<ListState> = mutableState.asStateFlow()

    fun dispatch(event: ListEvent) {
        val transition = synchronized(this) {
            reducer.reduce(mutableState.value, event).also { mutableState.value = it.state }
        }
        transition.subscriptions.forEach { flow -> scope.launch { flow.collect { dispatch(it) } } }
        transition.events.forEach { dispatch(it) }
    }
}
