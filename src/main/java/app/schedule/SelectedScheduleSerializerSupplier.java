/*
 * For kind 0, provides a new o0_2 wrapping the result of c3_2.d applied to the SelectedSchedule
 * name and its enum constants. Other kinds get field e.c of the default colors.
 */
package app.schedule;

import io.sentry.c3_2;

import ov.o0_2;

public final class SelectedScheduleSerializerSupplier implements yr.a_2 {
    public final int kind;

    public SelectedScheduleSerializerSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                com.allevan.event.schedule.viewmodel.ScheduleState.Companion companion = com.allevan.event.schedule.viewmodel.ScheduleState.Companion;
                // values() returns a fresh array of the constants in declaration order.
                return new o0_2<>(c3_2.d("com.allevan.event.schedule.viewmodel.SelectedSchedule", SelectedSchedule.values()));
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().e.c;
        }
    }
}
