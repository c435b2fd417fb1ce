/*
 * Re-invokes the fragment's EmptyContent with the list state binder captured at construction and
 * the Composer from q's first argument.
 */
package app.list.items;

import androidx.compose.runtime.Composer;

import lorroren.list.ListContent;

public final class ListRefreshContent implements yr.p_2 {
    public final ListContent.ListStateBinder binder;
    public final ListFragment fragment;

    public ListRefreshContent(ListFragment listFragment, ListContent.ListStateBinder listStateBinder, int changed) {
        this.fragment = listFragment;
        this.binder = listStateBinder;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        // The flags are derived from the constant 1, so only the fragment and binder captured here
        // influence the call.
        int changedFlags = io.sentry.config.b_2.c(1);
        this.fragment.EmptyContent(this.binder, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
