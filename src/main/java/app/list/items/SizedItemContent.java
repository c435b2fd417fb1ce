package app.list.items;

import ui.layout.d1_2;

import entries.ListEntry;

/**
 * Wraps an activity item's content with the top and bottom padding computed by LazyGridContent.
 */
public final class SizedItemContent implements yr.q_2 {
    public final y0.f_2 content;
    public final ListEntry.ActivityItem itemData;
    public final kotlin.Pair sizes;

    public SizedItemContent(y0.f_2 content, ListEntry.ActivityItem itemData, kotlin.Pair sizes) {
        this.content = content;
        this.itemData = itemData;
        this.sizes = sizes;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        e0.w_2 lazyItemScope = (e0.w_2) scopeArg;
        q0.p_2 composer = (q0.p_2) composerArg;
        int i = (Integer) changedArg;
        zr.m_2.e(lazyItemScope, "$this$item");
        if (composer.A(i & 1, (i & 0x11) != 16)) {
            kotlin.Pair sizes = this.sizes;
            // Top and bottom are unboxed from the padding values and widened to float, so 12
            // becomes 12.0F.
            float intValue = ((Number) sizes.getFirst()).intValue();
            float intValue2 = ((Number) sizes.getSecond()).intValue();
            e1.h_2 modifier = d1_2.f(e1.h_2.a_2.n, 0.0F, intValue, 0.0F, intValue2, 5);
            Integer integer = 0;
            this.content.n(this.itemData, modifier, composer, integer);
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
