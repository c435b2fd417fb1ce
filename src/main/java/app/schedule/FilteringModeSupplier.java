/*
 * Yields one of three values, chosen on each call to a from the final kind field. These are the
 * FilteringHandler mode serializer, the Kotlin Unit singleton, or field c.b of the default colors.
 */
package app.schedule;

import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;
import com.allevan.lorroren.filtering.FilteringHandler;

public final class FilteringModeSupplier implements yr.a_2 {
    public final int kind;

    public FilteringModeSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Kind 0 returns a serializer, kind 1 Unit, and anything else a default color.
        switch (this.kind) {
            case 0:
                ScheduleListViewModel.SavedFiltering.Companion companion = ScheduleListViewModel.SavedFiltering.Companion;
                return FilteringHandler.Mode.Companion.serializer();
            case 1:
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 or 1, negatives included, falls through to this branch.
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().c.b;
        }
    }

    // Always selects case 1.
    public FilteringModeSupplier(n5.h_2 owner) {
        this.kind = 1;
    }
}
