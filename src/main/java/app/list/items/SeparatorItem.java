package app.list.items;

public final class SeparatorItem implements yr.q_2 {
    public final y0.f_2 separatorContent;

    public SeparatorItem(y0.f_2 separatorContent) {
        this.separatorContent = separatorContent;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        e0.w_2 lazyItemScope = (e0.w_2) scopeArg;
        q0.p_2 composer = (q0.p_2) composerArg;
        int i = (Integer) changedArg;
        zr.m_2.e(lazyItemScope, "$this$item");
        // The test (i & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
        // example, changed 16 takes the else branch, while 0 or 17 compose.
        if (composer.A(i & 1, (i & 0x11) != 16)) {
            Integer integer = 0;
            this.separatorContent.q(composer, integer);
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
