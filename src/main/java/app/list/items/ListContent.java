package app.list.items;

import com.allevan.lorroren.list.initializer.ListLayoutData;

public final class ListContent implements yr.p_2 {
    public final ListFragment fragment;

    public ListContent(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            ListFragment listFragment = this.fragment;
            listFragment.ScreenContent((ListLayoutData) listFragment.getLayoutData(), composer, 0);
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
