package app.ui.draw;

import ui.layout.g1_2;

import e1.h_2;

import kr.f0_2;

import l1.u0_2;

import n0.i_2;

import yr.p_2;

/**
 * Content callback that draws the button body from the captured settings, applying offsetParams to
 * the modifier first.
 */
public final class ContentWrapper implements p_2 {
    public final h_2 modifier;
    public final yr.a_2 shape;
    public final boolean enabled;
    public final g1_2 contentPadding;
    public final y0.f_2 layoutParams;
    public final y2.f_2 offsetParams;
    public final n0.a_2 elevation;
    public final n0.e_2 border;
    public final u0_2 colors;

    public ContentWrapper(h_2 modifier, yr.a_2 shape, boolean enabled, u0_2 colors, n0.a_2 elevation, n0.e_2 border, g1_2 contentPadding, y0.f_2 layoutParams, y2.f_2 offsetParams) {
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.contentPadding = contentPadding;
        this.layoutParams = layoutParams;
        this.offsetParams = offsetParams;
    }

    @Override
    public final Object q(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        int intValue = ((Integer) obj2).intValue();

        // Bit 0 and the two low bits of the second argument drive this branch; for example 2 gives
        // 0 and false, 3 gives 1 and true.
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            h_2 modifier = this.modifier;

            y2.f_2 offset = this.offsetParams;
            // The offset is optional; when it is null the modifier is passed on unchanged.
            if (offset != null) {
                modifier = androidx.compose.foundation.layout.b_2.c(modifier, offset.n);
            }

            i_2.a(this.shape, modifier, this.enabled, this.colors, this.elevation, this.border, this.contentPadding, this.layoutParams, composer, 0);
        } else {
            composer.t();
        }

        return f0_2.a;
    }
}
