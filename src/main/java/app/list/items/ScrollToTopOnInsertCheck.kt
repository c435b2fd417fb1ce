package app.list.items

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * Scrolls back to the top when the list was at the top before and no longer is.
 */
private class ScrollToTopOnInsertCheck(
    private val atTopRef: Ref.BooleanRef,
    private val isAtTopState: MutableState<Boolean>,
    private val listState: LazyListState,
) {
    suspend fun invokeSuspend() {
        // Acts only on the switch from at-top to not-at-top, so a list the user already scrolled
        // down stays put.
        if (!atTopRef.element && isAtTopState.value == true) {
            listState.scrollToItem(index = 0)
        }
    }
}
