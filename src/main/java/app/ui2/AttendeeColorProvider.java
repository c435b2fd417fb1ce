/*
 * Returns ViewTintHelper.create(2) for kind 0, and a new ov.f_2 around lv.a_2.c applied to v1_2.a
 * for kind 1. Every other kind returns the default palette's primary surface color, read at call
 * time.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.overlay.ViewTintHelper;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.pelvalia.PelvaliaResponse$Attendee;

import ov.v1_2;

public final class AttendeeColorProvider implements Function0 {
    public final int kind;

    public AttendeeColorProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ViewTintHelper.create(2);
            case 1:
                PelvaliaResponse$Attendee.Companion companion = PelvaliaResponse$Attendee.Companion;
                return new ov.f_2<>(lv.a_2.c(v1_2.a));
            default:
                ColorNode.Companion.getClass();
                return ColorNode.Defaults.palette().surface.primary;
        }
    }
}
