/*
 * Binds an EmptyView, received as the argument of k, to the list state binder and fragment
 * captured at construction, together with the fragment's action handler.
 */
package app.list.items;

import com.allevan.lorroren.empty.ui.EmptyView;

import lorroren.list.ListContent;

public final class EmptyStateBinder implements yr.l_2 {
    public final ListContent.ListStateBinder binder;
    public final ListFragment fragment;

    public EmptyStateBinder(ListContent.ListStateBinder listStateBinder, ListFragment listFragment) {
        this.binder = listStateBinder;
        this.fragment = listFragment;
    }

    @Override
    public final Object k(Object obj) {
        EmptyView emptyView = (EmptyView) obj;
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyView, "view");
        // The view model is fetched from the fragment on every call, not at construction, so the
        // handler comes from whatever view model the fragment holds now.
        emptyView.bind(this.binder, this.fragment, this.fragment.getViewModel().actionHandler);
        return kotlin.Unit.INSTANCE;
    }
}
