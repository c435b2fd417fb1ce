package effects

import kotlinx.coroutines.flow.Flow
import statemachine.Transition

/** The next state, and [subscriptions] whose events are dispatched from then on. */
fun <S, E> nextWithSubscriptions(state: S, vararg subscriptions: Flow<E>): Transition<S, E> =
    Transition(state, subscriptions = subscriptions.toList())
