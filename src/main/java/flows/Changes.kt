package flows

import app.diff.DifferenceFlow
import app.diff.DifferenceSuspendLambda
import app.diff.Differences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.scan

/** The ids added and removed between each value of this flow and the next (the first value is no change). */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<Collection<T>>.changes(): Flow<Differences<T>> =
    DifferenceFlow((this as Flow<Collection<Any>>).scan(null to null, DifferenceSuspendLambda()::invoke))
        .filterNotNull() as Flow<Differences<T>>

object FlowOperators {
    fun <T> changes(flow: Flow<Collection<T>>): Flow<Differences<T>> = flow.changes()
}
