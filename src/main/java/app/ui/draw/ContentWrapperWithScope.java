/*
 * Compose callback that re-calls WrappedButton with every argument captured from the first call,
 * plus the captured changed and default bits. The incoming int is read but plays no part in the
 * call.
 */
package app.ui.draw;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.graphics.Shape;

import yr.p_2;

public final class ContentWrapperWithScope implements p_2 {
    public final yr.a_2 shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final PaddingValues contentPadding;
    public final int changedBits;
    public final int defaultBits;
    public final kotlin.jvm.functions.Function3 layoutParams;
    public final androidx.compose.ui.unit.Dp offsetParams;
    public final androidx.compose.material3.ButtonColors elevation;
    public final androidx.compose.material3.ButtonElevation border;
    public final Shape colors;

    public ContentWrapperWithScope(yr.a_2 shape, Modifier modifier, boolean enabled, Shape colors, androidx.compose.material3.ButtonColors elevation, androidx.compose.material3.ButtonElevation border, PaddingValues contentPadding, androidx.compose.ui.unit.Dp offsetParams, kotlin.jvm.functions.Function3 layoutParams, int changedBits, int defaultBits) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();

        // The lowest bit is set on the captured changed bits before they pass through
        // io.sentry.config.b_2.c; for example 48 becomes 49. The default bits are passed
        // unchanged.
        WrappedButtonKt.WrappedButton(this.shape, this.modifier, this.enabled, this.colors, this.elevation, this.border, this.contentPadding, this.offsetParams, this.layoutParams, composer, io.sentry.config.b_2.c(this.changedBits | 1), this.defaultBits);

        return Unit.INSTANCE;
    }
}
