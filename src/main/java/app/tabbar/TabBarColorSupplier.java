/*
 * Returns one of two objects chosen by the selector fixed at construction: the
 * TabBarData.NavigationMode serializer for 0, otherwise the primary color of the secondary group
 * in ColorNode's default colors.
 */
package app.tabbar;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.tabBar.TabBarData;

import yr.a_2;

public final class TabBarColorSupplier implements a_2 {
    public final int selector;

    public TabBarColorSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object a() {
        switch (this.selector) {
            case 0: {
                return TabBarData.NavigationMode.Companion.serializer();
            }
            // Any non-zero selector, such as 1 or -1, lands here.
            default: {
                ColorNode.Companion unused = ColorNode.Companion;
                return ColorNode.Companion.defaultColors().secondary.primary;
            }
        }
    }
}
