/*
 * Measures the given child with constraints derived from obj3 and twice a value computed from
 * paddingDp. It then lays out at exactly the child's measured width and height and places the
 * child through PlaceAtOrigin.
 */
package app.list.items;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class PaddingLayout implements yr.q_2 {
    public final float paddingDp;

    public PaddingLayout(float f) {
        this.paddingDp = f;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        MeasureScope scope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurable, "measurable");
        final Placeable placeable = b2.q0_2.s(measurable, y2.b_2.h(obj3, y2.b_2.O0(scope, this.paddingDp) * 2, 0));
        return scope.layout(placeable.getWidth(), placeable.getHeight(), lr.z_2.n, new PlaceAtOrigin(placeable));
    }
}
