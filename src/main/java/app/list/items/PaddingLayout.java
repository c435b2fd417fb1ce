package app.list.items;

import app.util2.l1_2;
import app.util2.t0_2;

public final class PaddingLayout implements yr.q_2 {
    public final float paddingDp;

    public PaddingLayout(float f) {
        this.paddingDp = f;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        t0_2 scope = (t0_2) obj;
        b2.q0_2 measurable = (b2.q0_2) obj2;
        zr.m_2.e(scope, "$this$layout");
        zr.m_2.e(measurable, "measurable");
        final l1_2 placeable = measurable.s(y2.b_2.h(((y2.a_2) obj3).a, scope.O0(this.paddingDp) * 2, 0));
        return scope.W(placeable.n, placeable.o, lr.z_2.n, new ScrollConfig(placeable));
    }
}
