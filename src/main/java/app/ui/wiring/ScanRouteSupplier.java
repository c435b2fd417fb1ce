/*
 * Picks one value by the kind fixed at construction. Kind 0 gives the result of
 * provideLoginService and 1 the fan_scan/checkin_failure tracking tag. Any other kind gives the
 * screen background of the default colour set.
 */
package app.ui.wiring;

import com.allevan.lorroren.color.ColorNode;

import kotlin.jvm.functions.Function0;

import tracking.TrackingTag;

public final class ScanRouteSupplier implements Function0<Object> {
    public final int kind;

    public ScanRouteSupplier(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ShowclixLoginFragment.provideLoginService();
            case 1:
                return new TrackingTag("fan_scan/checkin_failure");
            default:
                {
                    ColorNode.Companion companion = ColorNode.Companion;
                    return ColorNode.Companion.defaultColors().getScreen().getBackground();
                }
        }
    }
}
