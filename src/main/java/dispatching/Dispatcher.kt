package dispatching

/** kotlinx.coroutines' CoroutineDispatcher under the name its callers use. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
