/*
 * Returns one of two values chosen by the final kind set in the constructor: kind 0 builds a new
 * m0_2 from v1_2.a passed twice, and any other kind reads field e.b of the default colors.
 */
package app.factories2;

import com.allevan.core.recipe.CoreConfiguration;
import com.allevan.lorroren.color.ColorNode;

import ov.m0_2;
import ov.v1_2;

public final class CoreConfigSupplier implements yr.a_2 {
    public final int kind;

    public CoreConfigSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                CoreConfiguration.Companion companion = CoreConfiguration.Companion;
                return new m0_2<>(v1_2.a, v1_2.a);
            default:
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().e.b;
        }
    }
}
