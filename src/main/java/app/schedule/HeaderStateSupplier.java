/*
 * Returns one of three values chosen by the kind set in the constructor. Kind 0 builds a
 * TopBarState serializer parameterized with the ScheduleAction serializer. Kind 1 creates a new
 * f_2 around v1_2.a. Other kinds read field d.f of the default colors.
 */
package app.schedule;

import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.event.stage.content.ContentStage;
import com.allevan.lorroren.topbar.TopBarState;

import ov.v1_2;

public final class HeaderStateSupplier implements yr.a_2 {
    public final int kind;

    public HeaderStateSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                com.allevan.event.schedule.viewmodel.ViewState$HeaderState.Companion companion = com.allevan.event.schedule.viewmodel.ViewState$HeaderState.Companion;
                return TopBarState.Companion.serializer(ScheduleAction.Companion.serializer());
            case 1:
                ContentStage.Companion companion2 = ContentStage.Companion;
                // A fresh instance is built on every call with this kind.
                return new ov.f_2<>(v1_2.a);
            default:
                com.allevan.lorroren.color.ColorNode.Companion.getClass();
                return com.allevan.lorroren.color.ColorNode.Lookup.defaultColors().d.f;
        }
    }
}
