/*
 * Zero-argument factory selected by kind. Kind 0 throws, kind 1 builds an m0_2 with the same
 * String serializer in both positions, and kind 2 returns hw.a_2.e applied to jq.a_2.d(). Other
 * kinds return the text colors' arrayValues from the default color lookup.
 */
package compose;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.pelvalia.localstorage.PelvaliaState;

import ov.m0_2;
import ov.v1_2;

public final class LocalProviderFour implements yr.a_2
{
    public final int kind;

    public LocalProviderFour(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().textColors.arrayValues;
            }
            case 2: {
                return hw.a_2.e(jq.a_2.d());
            }
            case 1: {
                // Reading the companion field makes sure PelvaliaState is initialized before the
                // serializer pair is built.
                final PelvaliaState.Companion companion = PelvaliaState.Companion;
                final kotlinx.serialization.KSerializer<String> stringSerializer;
                return new m0_2<>(stringSerializer = v1_2.a, stringSerializer);
            }
            case 0: {
                // Kind 0 never returns a value, so any caller of a() with this kind gets this
                // exception.
                throw new IllegalStateException("ImageService isn't available in this Composition");
            }
        }
    }
}
