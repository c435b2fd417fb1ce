/*
 * Returns one of three values chosen by the kind given at construction. Kind 0 gives the result of
 * provideLoginConfig, and 1 gives a new o0_2 built around v1_2.a. Any other kind gives the
 * secondary foreground colour of the default colour set.
 */
package app.ui.wiring;

import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.ColorNode;

import kotlin.jvm.functions.Function0;

import ov.o0_2;
import ov.v1_2;

public final class InterestsUpdatedSupplier implements Function0<Object> {
    public final int kind;

    public InterestsUpdatedSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ShowclixLoginFragment.provideLoginConfig();
            case 1:
                {
                    ScheduleAction.InterestsUpdated.Companion companion = ScheduleAction.InterestsUpdated.Companion;
                    return new o0_2<>(v1_2.a);
                }
            default:
                {
                    ColorNode.Companion companion = ColorNode.Companion;
                    return ColorNode.Companion.defaultColors().foreground.secondary;
                }
        }
    }
}
