package statemachine

import kotlinx.coroutines.flow.Flow

/** One step of a state machine: what follows [state] once [action] is applied. */
interface Reducer<S, E> {
    fun reduce(state: S, action: E): Transition<S, E>
}

/**
 * A reducer's result: the next state, the events dispatched right after it, and the flows whose events
 * are dispatched from then on (subscriptions, collected for as long as the store runs).
 */
class Transition<S, E>(
    val state: S,
    val events: List<E> = emptyList(),
    val subscriptions: List<Flow<E>> = emptyList(),
)
