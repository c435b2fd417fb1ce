package app.leap;

import app.ui.wiring.ThemeTextSizeSupplier;
import app.viewmodels.LeapScreenState;
import app.viewmodels.LeapViewModel;

import b5.b_2;

import kotlin.reflect.KProperty;

import kr.f0_2;

import q0.p_2;

public final class LeapScreenBody implements yr.p_2 {
    public final LeapScreen owner;
    public LeapScreenBody(LeapScreen owner) {
        this.owner = owner;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        p_2 composer = (p_2)p1;
        Integer changed = (Integer)p2;
        KProperty<Object>[] properties = LeapScreen.delegatedProperties;
        if (composer.A(changed.intValue() & 1, (changed.intValue() & 3) != 2)) {
            LeapScreen screen = this.owner;
            LeapScreenState state = (LeapScreenState)b_2.a(
                            ((LeapViewModel)screen.viewModelDelegate.getValue())
                                    .screenState.flow,
                            null,
                            composer)
                    .getValue();
            if (state == null) {
                composer.I(-952266775);
            }
            else {
                composer.I(-952266774);
                boolean changedInstance = composer.k(screen);
                Object rememberedValue = composer.f();
                // The supplier is rebuilt when k(screen) reports a change or f() returns the
                // p_2.a_2.a marker; otherwise the stored one is reused.
                if (changedInstance || rememberedValue == p_2.a_2.a) {
                    rememberedValue = new ThemeTextSizeSupplier(screen, 1);
                    composer.C(rememberedValue);
                }

                LeapScreenRenderer.render(state, ((yr.a_2)rememberedValue), composer, 0);
            }

            composer.B();
        }
        else {
            composer.t();
        }

        return f0_2.a;
    }
}
