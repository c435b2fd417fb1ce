/*
 * Modifier factory that reads the boolean in state on each composition and applies a color chosen
 * by it. True resolves colors.j() under the "pressed" label, and false resolves colors.h() under
 * "normal". The resulting long is passed with q0_2.a to w.p_2.b, whose modifier is returned.
 */
package compose;

import l1.q0_2;

public final class ComposedPressedColor implements yr.q_2
{
    public final z.i_2 state;
    public final xi.l_2 colors;

    public ComposedPressedColor(final z.i_2 state, final xi.l_2 colors) {
        this.state = state;
        this.colors = colors;
    }

    @Override
    public final Object j(final Object o, final Object o2, final Object o3) {
        final e1.h_2 modifier = (e1.h_2)o;
        final q0.p_2 composer = (q0.p_2)o2;
        ((Integer)o3).getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.I(1321726555);
        final boolean boolValue = (Boolean)ne.d_2.c(state, composer).getValue();
        final xi.l_2 colors = this.colors;
        long value;
        if (boolValue) {
            composer.I(-1131096510);
            value = colors.b("pressed", colors.j(), composer);
        }
        else {
            composer.I(-1131095615);
            value = colors.b("normal", colors.h(), composer);
        }
        // Closes whichever branch group was opened; the outer group opened at the start is closed
        // just before returning.
        composer.B();
        final e1.h_2 then = w.p_2.b(modifier, value, q0_2.a);
        composer.B();
        return then;
    }
}
