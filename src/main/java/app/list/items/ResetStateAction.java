/*
 * Each call to a scrolls the fragment's lazy grid to item 0 with offset 0, reading the grid state
 * from the fragment at call time.
 */
package app.list.items;

import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class ResetStateAction implements yr.a_2 {
    public final ListFragment fragment;

    public ResetStateAction(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        LazyGridState state = (LazyGridState) this.fragment.listState.getValue();
        // a scroll in progress gives way to the request
        state.requestScrollToItem(0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
