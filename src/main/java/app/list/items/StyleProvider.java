/*
 * Supplier whose kind decides what a returns. Kind 0 returns the shared TextStyles instance, and
 * any other kind returns the current theme's tertiary colour node.
 */
package app.list.items;

import com.allevan.lorroren.color.ColorNode;

public final class StyleProvider implements yr.a_2 {
    public final int kind;

    public StyleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                kotlin.reflect.KProperty<Object>[] properties = ListFragment.DELEGATED_PROPERTIES;
                return styles.TextStyles.INSTANCE;
            default:
                ColorNode.Companion.getClass();
                return ColorNode.Companion.getTheme().tertiary.colors;
        }
    }
}
