package app.list.items;

import ui.layout.d1_2;

import e2.v1_2;

import entries.ListEntry;

import ui.icons.TintedCircleIcons;

public final class ItemContent implements yr.q_2 {
    public final kotlin.Pair sizes;
    public final ListEntry.ResourceItem item;
    public final int spacing;

    public ItemContent(kotlin.Pair sizes, ListEntry.ResourceItem item, int spacing) {
        this.sizes = sizes;
        this.item = item;
        this.spacing = spacing;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Pair sizes = this.sizes;
        // sizes holds the top and bottom padding as Integers, built by LazyGridContent. These
        // casts fail if anything else is stored.
        Object bottom = sizes.getSecond();
        Object top = sizes.getFirst();
        e0.w_2 lazyItemScope = (e0.w_2) scopeArg;
        q0.p_2 composer = (q0.p_2) composerArg;
        int i = (Integer) changedArg;
        zr.m_2.e(lazyItemScope, "$this$item");
        if (composer.A(i & 1, (i & 0x11) != 16)) {
            // When this local value is true, only the tinted circle is drawn, sized from the same
            // top and bottom values. Otherwise the entry's own content is drawn with the padding.
            if ((Boolean) composer.r(v1_2.a_6)) {
                composer.I(-1783832330);
                TintedCircleIcons.TintedCircle((Integer) top, (Integer) bottom, composer, 0);
                composer.B();
            } else {
                composer.I(-1783688273);
                y0.f_2 content = this.item.view.getContent();
                // The spacing is widened to float for the padding layout. Top and bottom are
                // unboxed to int.
                float spacing = this.spacing;
                content.j(d1_2.f(b2.f0_2.a(new PaddingLayout(spacing)), 0.0F, ((Number) top).intValue(), 0.0F, ((Number) bottom).intValue(), 5),
                        composer, 0);
                composer.B();
            }
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
