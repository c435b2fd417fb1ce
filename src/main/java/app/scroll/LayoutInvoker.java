/*
 * Holds every argument of a call to f0_2.a so that the call can be repeated later when only a
 * composer is supplied. When q runs, it casts its first argument to the composer, reads the second
 * as a number and ignores it, then passes the stored fields to f0_2.a in constructor order. The
 * last two arguments are integers derived from minHeight and maxHeight.
 */
package app.scroll;

import app.scroll.e1_2;
import app.scroll.f0_2;
import app.scroll.r0_2;
import w.u1_2;

public final class LayoutInvoker implements yr.p_2 {
    public final x.a0_2 scrollConfig;
    public final u1_2 layoutDirection;
    public final b0.c_2.k_2 arrangement;
    public final b0.c_2.d_2 alignment;
    public final yr.l_2 onEvent;
    public final boolean enabled;
    public final r0_2 lazyItems;
    public final int minHeight;
    public final b0.g1_2 density;
    public final e1.h_2 modifier;
    public final int maxHeight;
    public final e1_2 state;

    public LayoutInvoker(e1.h_2 modifier, e1_2 scrollState, r0_2 items, b0.g1_2 density, x.a0_2 scrollConfig, boolean z, u1_2 direction, b0.c_2.k_2 arrangement, b0.c_2.d_2 alignment, yr.l_2 onEvent, int i, int i2) {
        this.modifier = modifier;
        this.state = scrollState;
        this.lazyItems = items;
        this.density = density;
        this.scrollConfig = scrollConfig;
        this.enabled = z;
        this.layoutDirection = direction;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.onEvent = onEvent;
        this.minHeight = i;
        this.maxHeight = i2;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before the conversion, so a minHeight of 6 is passed to c as 7, while
        // maxHeight is passed unchanged.
        int changed = io.sentry.config.b_2.c(this.minHeight | 1);
        int defaults = io.sentry.config.b_2.c(this.maxHeight);
        f0_2.a(this.modifier, this.state, this.lazyItems, this.density, this.scrollConfig, this.enabled, this.layoutDirection, this.arrangement, this.alignment, this.onEvent, composer, changed, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
