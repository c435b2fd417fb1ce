/*
 * Compose content lambda that draws a button through n0.i_2.a, passing the stored shape callback,
 * modifier, enabled flag, Shape, ButtonColors, ButtonElevation, content padding and content. When
 * an offset Dp is set, the modifier is first extended with it through foundation.layout.b_2.c;
 * otherwise the modifier is used as given. When the composer reports that nothing needs to run, it
 * skips to the end of the group.
 */
package app.ui.draw;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.graphics.Shape;

import n0.i_2;

import yr.p_2;

public final class ContentWrapper implements p_2 {
    public final Modifier modifier;
    public final yr.a_2 shape;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final kotlin.jvm.functions.Function3 layoutParams;
    public final androidx.compose.ui.unit.Dp offsetParams;
    public final androidx.compose.material3.ButtonColors elevation;
    public final androidx.compose.material3.ButtonElevation border;
    public final Shape colors;

    public ContentWrapper(Modifier modifier, yr.a_2 shape, boolean enabled, Shape colors, androidx.compose.material3.ButtonColors elevation, androidx.compose.material3.ButtonElevation border, PaddingValues contentPadding, kotlin.jvm.functions.Function3 layoutParams, androidx.compose.ui.unit.Dp offsetParams) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();

        // The low two bits of the changed mask decide whether the body can be skipped: a mask of 6
        // has low bits 2, so the composer may skip, while a mask of 1 forces the body to run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = this.modifier;

            androidx.compose.ui.unit.Dp offset = this.offsetParams;
            // A null offset leaves the modifier unchanged, so no extra layout step is added.
            if (offset != null) {
                modifier = androidx.compose.foundation.layout.b_2.c(modifier, offset.getValue());
            }

            // The final 0 is the changed mask passed to the callee, so it gets no information that
            // any argument is unchanged.
            i_2.a(this.shape, modifier, this.enabled, this.colors, this.elevation, this.border, this.contentPadding, this.layoutParams, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
