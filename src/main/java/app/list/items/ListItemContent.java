/*
 * Re-invokes the fragment's ItemContent for one list item state, using the layout data captured at
 * construction and the Composer from q's first argument. The Integer second argument is unboxed
 * and ignored.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

import com.allevan.lorroren.list.initializer.ListLayoutData;

import lorroren.list.ListContent;

public final class ListItemContent implements yr.p_2 {
    public final int changed;
    public final ListFragment fragment;
    public final ListLayoutData layoutData;
    public final ListContent.ListItemState state;

    public ListItemContent(ListFragment listFragment, ListLayoutData listLayoutData, ListContent.ListItemState listItemState, int changed) {
        this.fragment = listFragment;
        this.layoutData = listLayoutData;
        this.state = listItemState;
        this.changed = changed;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        // Bit 0 is forced on in the stored changed value before conversion, e.g. 4 becomes 5 and 5
        // stays 5.
        int changedFlags = io.sentry.config.b_2.c(this.changed | 1);
        this.fragment.ItemContent(this.layoutData, this.state, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
