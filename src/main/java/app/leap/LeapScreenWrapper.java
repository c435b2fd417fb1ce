/*
 * Renders its stored Leap screen state and action through LeapScreenRenderer.render. The incoming
 * changed value is only unboxed, which throws on null, and the flags passed on come from b_2.c(1)
 * instead.
 */
package app.leap;

import app.viewmodels.LeapScreenState;

import io.sentry.config.b_2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class LeapScreenWrapper implements yr.p_2 {
    public final LeapScreenState state;
    public final yr.a_2 onAction;
    public LeapScreenWrapper(LeapScreenState state, yr.a_2 onAction, int defaultsMask) {
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object q(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Integer)p2).getClass();
        int changedFlags = b_2.c(1);
        LeapScreenRenderer.render(this.state, this.onAction, composer, changedFlags);

        return Unit.INSTANCE;
    }
}
