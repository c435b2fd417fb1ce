package app.list.items

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

/**
 * Tracks whether the list is at the top: [isAtTopState] receives the previous value and
 * [atTopRef] keeps the current one.
 */
private class ScrollToTopOnInsert(
    private val listState: LazyListState,
    private val isAtTopState: MutableState<Boolean>,
    private val atTopRef: Ref.BooleanRef,
) {
    suspend fun invokeSuspend() {
        snapshotFlow { listState.firstVisibleItemIndex == 0 }
            .collect {
                // Order matters: the old value must be copied out before it is overwritten, so
                // isAtTopState holds the state before the latest change.
                isAtTopState.value = atTopRef.element
                atTopRef.element = it
            }
    }
}
