package app.list.items;

import app.util2.l1_2;

public final class PlaceAtOrigin implements yr.l_2 {
    public final l1_2 placeable;

    public PlaceAtOrigin(l1_2 placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object k(Object scopeArg) {
        l1_2.a_2 placementScope = (l1_2.a_2) scopeArg;
        zr.m_2.e(placementScope, "$this$layout");
        // The placeable goes at x 0, y 0 in the layout scope, with no offset.
        l1_2.a_2.h(placementScope, this.placeable, 0, 0);
        return kr.f0_2.a;
    }
}
