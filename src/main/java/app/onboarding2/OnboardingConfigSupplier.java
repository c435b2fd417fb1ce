/*
 * Supplies one of three values chosen by the kind fixed at construction. Kind 0 wraps the
 * onboarding page info serializer in a new f_2. Kind 1 looks up a SessionController through the
 * object from jq.a_2.d(). Any other kind returns the status bar style serializer.
 */
package app.onboarding2;

import com.allevan.app.KibaApplication;
import com.allevan.lorroren.color.DefaultColors;
import com.allevan.lorroren.color.OverrideStatusBar;
import com.allevan.lorroren.onboarding.recipe.OnboardingConfiguration;

import java.util.Arrays;

import kotlin.Unit;

import ku.c1_2;

import ov.f_2;

import session2.SessionController;

public final class OnboardingConfigSupplier implements yr.a_2 {
    public final int kind;

    public OnboardingConfigSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                OnboardingConfiguration.Companion companion = com.allevan.lorroren.onboarding.recipe.OnboardingConfiguration.Companion;
                return new f_2<>(com.allevan.lorroren.onboarding.pages.OnboardingPageInfo.Companion.serializer());
            case 1:
                kq.a_2 koin = jq.a_2.d();
                Object[] parameters = new Object[0];
                kotlin.Unit unit = Unit.INSTANCE;
                kotlin.reflect.KClass kClass = zr.f0_2.a.b(SessionController.class);
                // The lookup receives the SessionController class, Unit and a holder over a new
                // empty array. If the object it returns is not a SessionController, the cast
                // throws ClassCastException.
                mq.a_2 parameterHolder = new mq.a_2(Arrays.copyOf(parameters, 0));
                return (SessionController) c1_2.b(((kq.b_2) koin).b(kClass, unit, parameterHolder));
            default:
                OverrideStatusBar.Companion companion2 = OverrideStatusBar.Companion;
                return DefaultColors.StatusBar.Style.Companion.serializer();
        }
    }
}
