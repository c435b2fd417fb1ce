package store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import redux.Reducer

object StoreFactory {
    /** A store starting from [initial], reducing on [dispatcher] in [scope]. */
    @JvmStatic
    fun <S : Any> create(initial: S, reducer: Reducer, scope: CoroutineScope, dispatcher: CoroutineDispatcher): Store<S> =
        Store(initial, reducer, scope, dispatcher)
}
