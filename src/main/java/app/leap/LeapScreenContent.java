/*
 * Asks the Leap view model's content to render a composable that g_2.b builds around a
 * LeapScreenBody for the same screen, passing it with the composer and flags 70. When the composer
 * says to skip, it jumps to the group end instead.
 */
package app.leap;

import app.viewmodels.LeapViewModel;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import y0.g_2;

public final class LeapScreenContent implements yr.p_2 {
    public final LeapScreen owner;
    public LeapScreenContent(LeapScreen owner) {
        this.owner = owner;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        Integer changed = (Integer)p2;
        KProperty<Object>[] properties = LeapScreen.delegatedProperties;
        if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
            LeapScreen screen = this.owner;
            ((LeapViewModel)screen.viewModelDelegate.getValue()).content.render(g_2.b(
                    -237912404,
                    new LeapScreenBody(screen),
                    composer), composer, 70);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
