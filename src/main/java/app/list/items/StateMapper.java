/*
 * Zero-argument callback whose result depends on kind: 0 negates e1_2.b(), 1 packs a y2.j_2 into a
 * y2.i_2, 2 returns the tab bar state through kf.j0_2.m, and any other kind refreshes an i2_2
 * node's N and O. data must be the type its kind expects, or the cast throws ClassCastException.
 */
package app.list.items;

import com.allevan.lorroren.tabBar.viewmodel.TabBarState;

import app.scroll.e1_2;

import tabbar.TabBarFragment;

import w.i2_2;

import w.v1_2;

import w.x1_2;

public final class StateMapper implements yr.a_2 {
    public final int kind;
    public final Object data;

    public StateMapper(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                return !((e1_2) data).b();
            case 1:
                {
                    y2.j_2 size = (y2.j_2) data;
                    // Packs both components into one long: first in the high 32 bits, second in the low.
                    long packed = (long) size.a << 32 | size.b & 0xffffffffL;
                    return new y2.i_2(packed);
                }
            case 2:
                {
                    TabBarState tabBarState = ((TabBarFragment) data).tabBarState;
                    // When the fragment has no state yet, a default TabBarState with -1 as its
                    // first argument is used instead of null.
                    return kf.j0_2.m(tabBarState == null ? new TabBarState(-1, lr.y_2.n, null, 12, 0) : tabBarState);
                }
            default:
                {
                    i2_2 node = (i2_2) data;
                    v1_2 value = (v1_2) d2.g_2.a(node, x1_2.a);
                    node.N = value;
                    // N and O are set together, and O is null whenever the lookup returns null.
                    node.O = value != null ? value.a() : null;
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
