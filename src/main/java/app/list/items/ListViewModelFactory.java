/*
 * Each call to a creates a new ListReducer.UiClient, wired with a ResetStateAction for the same
 * fragment, whose action scrolls that fragment's grid back to its first item.
 */
package app.list.items;

import com.allevan.lorroren.list.viewmodel.ListReducer;

public final class ListViewModelFactory implements yr.a_2 {
    public final ListFragment fragment;

    public ListViewModelFactory(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        return new ListReducer.UiClient(new ResetStateAction(this.fragment));
    }
}
