package app.list.items;

import ui.layout.d1_2;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;

public final class SeparatorContent implements yr.p_2 {
    @Override
    public final Object q(Object obj, Object obj2) {
        q0.p_2 composer = (q0.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.A(intValue & 1, (intValue & 3) != 2)) {
            e1.h_2 modifier = d1_2.d(e1.h_2.a_2.n, 24, 0);
            float thickness = 1;
            ColorNode colorNode = ThemeColors.INSTANCE.secondary.colors;
            colorNode.getClass();
            Object fallback = composer.f();
            if (fallback == q0.p_2.a_2.a) {
                fallback = new compose.LocalProviderThree(3);
                composer.C(fallback);
            }
            n0.z_2.a(modifier, thickness, colorNode.resolveColor("separator", (yr.a_2) fallback, composer), composer, 54);
        } else {
            composer.t();
        }
        return kr.f0_2.a;
    }
}
