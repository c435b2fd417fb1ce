/*
 * Chooses its result by the kind fixed at construction. Kind 0 gives a new d1_2 for the
 * TappedSearch action, built from its qualified name, singleton and no annotations. Kind 1 gives
 * analytics parameters named screen_class. Other kinds give field c.a of the default colors.
 */
package app.schedule;

import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedSearch;

import java.lang.annotation.Annotation;

import ov.d1_2;

public final class TappedSearchSupplier implements yr.a_2 {
    public final int kind;

    public TappedSearchSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new d1_2<>("com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedSearch", ScheduleAction$User$TappedSearch.INSTANCE, new Annotation[0]);
            case 1:
                return new analytics.AnalyticsParameter("screen_class");
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().c.a;
        }
    }
}
