/*
 * Returns one of two values by kind. Kind 0 builds an m0_2 that pairs the FilteringHandler.Mode
 * serializer with lv.a_2.c applied to the FilteringInfo serializer. Any other kind builds an o0_2
 * over j0_2.a.
 */
package lorroren.list;

import com.allevan.core.location.RegionsRemoteStateEntry;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.filtering.FilteringInfo;
import com.allevan.lorroren.list.viewmodel.ListViewModel;

import ov.j0_2;
import ov.m0_2;
import ov.o0_2;

public final class SavedFilteringProvider implements yr.a_2 {
    public final int kind;

    public SavedFilteringProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    ListViewModel.SavedFiltering.Companion companion = ListViewModel.SavedFiltering.Companion;
                    // A new instance is built on every call, and nothing is cached between calls.
                    return new m0_2<>(FilteringHandler.Mode.Companion.serializer(),
                            lv.a_2.c(FilteringInfo.Companion.serializer()));
                }
            default:
                {
                    RegionsRemoteStateEntry.Companion companion = RegionsRemoteStateEntry.Companion;
                    return new o0_2<>(j0_2.a);
                }
        }
    }
}
