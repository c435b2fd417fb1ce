/*
 * Zero-argument factory selected by kind. Kind 0 throws, kind 1 resolves the default ColorPalette,
 * kind 2 builds an ov.f_2 over the TabBarData.Item serializer, and kind 3 returns the tab colors'
 * arrayValues. Any other kind returns a long from nextLong on ds.c_2.o.f().
 */
package compose;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ColorPalette;
import com.allevan.lorroren.tabBar.TabBarData;
import com.allevan.lorroren.tabBar.TabBarLayoutData;

public final class LocalProviderThree implements yr.a_2
{
    public final int kind;

    public LocalProviderThree(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                ds.c_2.n.getClass();
                // The long is boxed into the Object result, and successive calls can return
                // different values.
                return ds.c_2.o.f().nextLong();
            }
            case 3: {
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().tabColors.arrayValues;
            }
            case 2: {
                final TabBarLayoutData.Companion companion = TabBarLayoutData.Companion;
                return new ov.f_2<>(TabBarData.Item.$serializer.INSTANCE);
            }
            case 1: {
                return ColorPalette.DEFAULT.resolve();
            }
            case 0: {
                // This branch never returns, so callers using kind 0 receive the exception instead
                // of a service.
                throw new IllegalStateException("LocalizationService isn't available in this Composition");
            }
        }
    }
}
