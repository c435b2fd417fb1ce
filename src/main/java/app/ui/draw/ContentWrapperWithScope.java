package app.ui.draw;

import ui.layout.g1_2;

import e1.h_2;

import kr.f0_2;

import l1.u0_2;

import yr.p_2;

/**
 * Callback that re-invokes WrappedButton with the same captured arguments, including both bit
 * masks.
 */
public final class ContentWrapperWithScope implements p_2 {
    public final yr.a_2 shape;
    public final h_2 modifier;
    public final boolean enabled;
    public final g1_2 contentPadding;
    public final int changedBits;
    public final int defaultBits;
    public final y0.f_2 layoutParams;
    public final y2.f_2 offsetParams;
    public final n0.a_2 elevation;
    public final n0.e_2 border;
    public final u0_2 colors;

    public ContentWrapperWithScope(yr.a_2 shape, h_2 modifier, boolean enabled, u0_2 colors, n0.a_2 elevation, n0.e_2 border, g1_2 contentPadding, y2.f_2 offsetParams, y0.f_2 layoutParams, int changedBits, int defaultBits) {
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.offsetParams = offsetParams;
        this.layoutParams = layoutParams;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        ((Integer) obj2).intValue();

        // Bit 0 of changedBits is always forced on, so 6 becomes 7, while defaultBits passes
        // through as is. Here offsetParams precedes layoutParams, the reverse of ContentWrapper's
        // constructor.
        WrappedButtonKt.WrappedButton(this.shape, this.modifier, this.enabled, this.colors, this.elevation, this.border, this.contentPadding, this.offsetParams, this.layoutParams, composer, io.sentry.config.b_2.c(this.changedBits | 1), this.defaultBits);

        return f0_2.a;
    }
}
