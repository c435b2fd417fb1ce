package flows

import kotlinx.coroutines.flow.Flow

/** Collects a flow's values with a suspending action (the shrinker's name for Flow.collect). */
object ValueStreams {
    suspend fun <T> collect(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
