package redux

/** One step of a store: the state that follows [state] once [action] is applied. */
interface Reducer {
    fun reduce(state: Any, action: Any): ReducerResult
}

/** What a reducer gives back: the new state. */
class ReducerResult(val state: Any)
