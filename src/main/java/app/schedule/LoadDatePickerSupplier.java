/*
 * Supplies, for kind 0, a new d1_2 built from the fully qualified LoadDatePicker name, its
 * singleton instance and an empty annotation array. Any other kind gets field d.a of the default
 * colors.
 */
package app.schedule;

import com.allevan.event.schedule.viewmodel.ScheduleAction;

import java.lang.annotation.Annotation;

import ov.d1_2;

public final class LoadDatePickerSupplier implements yr.a_2 {
    public final int kind;

    public LoadDatePickerSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new d1_2<>("com.allevan.event.schedule.viewmodel.ScheduleAction.LoadDatePicker", ScheduleAction.LoadDatePicker.INSTANCE, new Annotation[0]);
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().d.a;
        }
    }
}
