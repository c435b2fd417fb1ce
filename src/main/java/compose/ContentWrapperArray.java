package compose;

import kr.f0_2;

import q0.u2_2;

public final class ContentWrapperArray implements yr.p_2
{
    public final u2_2[] locals;
    public final y0.f_2 content;

    public ContentWrapperArray(final u2_2[] locals, final y0.f_2 content, final int n) {
        this.locals = locals;
        this.content = content;
    }

    @Override
    public final Object q(final Object o, final Object o2) {
        final q0.p_2 composer = (q0.p_2)o;
        ((Integer)o2).getClass();
        // The flags come from the constant 57 through b_2.c, not from the caller's int, which is
        // only unboxed.
        final int flags = io.sentry.config.b_2.c(57);
        Constraints.render(this.locals, this.content, composer, flags);
        return f0_2.a;
    }
}
