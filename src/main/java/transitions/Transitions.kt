package transitions

import statemachine.Transition

/** The next state, nothing more to dispatch. */
fun <S, E> next(state: S): Transition<S, E> = Transition(state)

/** The next state, then [events] dispatched in order. */
fun <S, E> nextWith(state: S, vararg events: E): Transition<S, E> = Transition(state, events.toList())
