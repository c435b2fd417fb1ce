/*
 * Acts as a lazy value factory whose branch is fixed by the kind passed at construction. Kind 0
 * yields the result of provideLoginNavigator, 1 the value c3_2.b builds from the DisplayMode
 * constants and the names daily and monthly, and 2 the pelvalia_registration tracking tag. Any
 * other kind yields the primary background colour of the default colour set.
 */
package app.ui.wiring;

import com.allevan.event.schedule.viewmodel.DisplayMode;
import com.allevan.lorroren.color.ColorNode;

import io.sentry.c3_2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import tracking.TrackingTag;

public final class DisplayModeSupplier implements Function0<Object> {
    public final int kind;

    public DisplayModeSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ShowclixLoginFragment.provideLoginNavigator();
            case 1:
                return c3_2.b("com.allevan.event.schedule.viewmodel.DisplayMode", DisplayMode.values(), new String[]{"daily", "monthly"}, new Annotation[][]{null, null});
            case 2:
                return new TrackingTag("pelvalia_registration");
            // Every kind other than 0, 1 or 2, negative values included, falls through to the
            // colour.
            default:
                {
                    ColorNode.Companion companion = ColorNode.Companion;
                    return ColorNode.Companion.defaultColors().background.primary;
                }
        }
    }
}
