/*
 * Passes a modifier, a thickness of 1 and a colour resolved from the secondary theme's separator
 * key to n0.z_2.a. The group is skipped when the Composer reports nothing changed.
 */
package app.list.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import ui.layout.d1_2;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.ThemeColors;

public final class SeparatorContent implements yr.p_2 {
    @Override
    public final Object q(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // (intValue & 3) equal to 2 means no change, e.g. 2 or 6 allow skipping, while 3 always
        // runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = d1_2.d(Modifier.Companion, 24, 0);
            float thickness = 1;
            ColorNode colorNode = ThemeColors.INSTANCE.secondary.colors;
            colorNode.getClass();
            Object fallback = composer.rememberedValue();
            if (fallback == Composer.Companion.getEmpty()) {
                // The lambda delays reading the default outline secondary colour until
                // resolveColor calls it. It is remembered, so the same instance is reused on every
                // recomposition.
                fallback = (yr.a_2) () -> ColorNode.Companion.defaultColors().getOutline().getSecondary();
                composer.updateRememberedValue(fallback);
            }
            n0.z_2.a(modifier, thickness, colorNode.resolveColor("separator", (yr.a_2) fallback, composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
