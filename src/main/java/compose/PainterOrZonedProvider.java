/*
 * Zero-argument factory over a source object that is cast per kind. Kind 0 wraps a DrawablePainter
 * in a new DrawablePainterState, kind 1 returns the current time in the zone held by the source's
 * h field, and other kinds cast the bv.k_2.a result for the source's z().
 */
package compose;

import com.allevan.lorroren.ui.compose.DrawablePainter;
import com.allevan.lorroren.ui.compose.DrawablePainterState;

import java.time.ZonedDateTime;

import x.j0_2;

public final class PainterOrZonedProvider implements yr.a_2
{
    public final int kind;
    public final Object source;

    public PainterOrZonedProvider(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        final Object source = this.source;
        switch (kind) {
            default: {
                return (j0_2.a_2)bv.k_2.a(((bv.g_2)source).z());
            }
            case 1: {
                // The clock is read on every call, so each call returns a fresh time rather than a
                // cached one.
                return ZonedDateTime.now(((kq.b_2)source).h);
            }
            case 0: {
                final DrawablePainter painter = (DrawablePainter)source;
                return new DrawablePainterState(painter);
            }
        }
    }
}
