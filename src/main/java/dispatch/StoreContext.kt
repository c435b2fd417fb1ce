package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Where stores reduce their actions: the scope and the dispatcher. */
class StoreContext(@JvmField val scope: CoroutineScope, @JvmField val dispatcher: CoroutineDispatcher)
