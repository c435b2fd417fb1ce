package app.list.items;

import com.google.android.gms.internal.measurement.wg_2;

import app.scroll.b1_2;
import app.scroll.e1_2;

public final class ResetStateAction implements yr.a_2 {
    public final ListFragment fragment;

    public ResetStateAction(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final Object a() {
        kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
        e1_2 state = (e1_2) this.fragment.listState.getValue();
        int stability = e1_2.w_3;
        if (state.h.a()) {
            wg_2.e(((e0.k0_2) state.e.getValue()).h, null, null, new b1_2(state, null), 3);
        }
        state.i(0, false);
        return kr.f0_2.a;
    }
}
