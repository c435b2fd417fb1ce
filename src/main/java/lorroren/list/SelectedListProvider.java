/*
 * Returns a new o0_2 built from c3_2.d, which is given the fully qualified SelectedList name and
 * the array of all its values.
 */
package lorroren.list;

import com.allevan.lorroren.list.viewmodel.ListState;
import com.allevan.lorroren.list.viewmodel.SelectedList;

import io.sentry.c3_2;

import ov.o0_2;

public final class SelectedListProvider implements yr.a_2 {
    @Override
    public final Object a() {
        ListState.Companion companion = ListState.Companion;
        return new o0_2<>(c3_2.d("com.allevan.lorroren.list.viewmodel.SelectedList", SelectedList.values()));
    }
}
