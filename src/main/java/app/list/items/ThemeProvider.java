/*
 * Supplier whose kind decides what a returns. Kind 0 returns the ThemeColors singleton, kind 1 the
 * current theme's tertiary colour node, and any other kind a new ov.f_2 wrapping ov.j0_2.a.
 */
package app.list.items;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;
import com.allevan.lorroren.tabBar.viewmodel.TabBarState;

public final class ThemeProvider implements yr.a_2 {
    public final int kind;

    public ThemeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
                return ThemeColors.INSTANCE;
            case 1:
                ColorNode.Companion.getClass();
                // The theme is read on each call, so the result follows whichever theme is
                // current.
                return ColorNode.Companion.getTheme().tertiary.colors;
            default:
                TabBarState.Companion companion = TabBarState.Companion;
                return new ov.f_2<>(ov.j0_2.a);
        }
    }
}
