/*
 * Compose callback that re-calls IndicatorSegment with the captured target and selected indices,
 * both colors and the modifier. The constructor's changed argument is not kept.
 */
package app.ui.draw;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import yr.p_2;

public final class ParamsRenderer implements p_2 {
    public final int targetIndex;
    public final int selectedIndex;
    public final long activeColor;
    public final long inactiveColor;
    public final Modifier style;

    public ParamsRenderer(int targetIndex, int selectedIndex, long activeColor, long inactiveColor, Modifier modifier, int changed) {
        this.targetIndex = targetIndex;
        this.selectedIndex = selectedIndex;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.style = modifier;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        // The flags passed are the constant 24577 run through io.sentry.config.b_2.c; the incoming
        // int value is ignored.
        IndicatorSegmentKt.IndicatorSegment(this.targetIndex, this.selectedIndex, this.activeColor, this.inactiveColor, this.style, composer, io.sentry.config.b_2.c(24577));

        return Unit.INSTANCE;
    }
}
