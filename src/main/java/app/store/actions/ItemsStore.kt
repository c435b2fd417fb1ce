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

    private val pending = ArrayDeque<ListEvent>()
    private var dispatching = false

    /**
     * An event dispatched while another is being reduced (a subscription's, emitted by the reducer's own
     * work, as a favourite stored) waits its turn, so each step starts from the state the one before made.
     */
    fun dispatch(event: ListEvent) {
        synchronized(this) {
            pending.addLast(event)
            if (dispatching) return
            dispatching = true
        }
        while (true) {
            val next = synchronized(this) { pending.removeFirstOrNull() ?: null.also { dispatching = false } } ?: return
            val transition = reducer.reduce(mutableState.value, next).also { mutableState.value = it.state }
            transition.subscriptions.forEach { flow -> scope.launch { flow.collect { dispatch(it) } } }
            transition.events.forEach { dispatch(it) }
        }
    }
}
