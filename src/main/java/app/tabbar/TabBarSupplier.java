/*
 * Returns one of two objects chosen by the selector fixed at construction: for 0, a new f_2
 * wrapping the TabBarData.Item serializer; for any other value, the secondary entry of the
 * tertiary group in ColorNode.Lookup's default colors.
 */
package app.tabbar;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.tabBar.TabBarData;

import ov.f_2;

import yr.a_2;

public final class TabBarSupplier implements a_2 {
    public final int selector;

    public TabBarSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object a() {
        switch (this.selector) {
            case 0: {
                TabBarData.Companion companion = TabBarData.Companion;
                return new f_2(TabBarData.Item.$serializer.INSTANCE);
            }
            default: {
                ColorNode.Companion unused = ColorNode.Companion;
                return ColorNode.Lookup.defaultColors().tertiary.secondary;
            }
        }
    }
}
