/*
 * Computes an integer offset from a size and a layout direction as round(size / 2 * (1 + bias)),
 * with a bias of -1 for Ltr and 1 otherwise. For example, a size of 30 gives 0 in Ltr and 30 in
 * Rtl.
 */
package ui.layout;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentBias implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int intValue = (Integer) first;
        float size = intValue;
        float bias = ((LayoutDirection) second) == LayoutDirection.Ltr ? -1.0f : -1.0f * (-1);
        float factor = 1 + bias;
        float divisor = 2.0f;
        return Integer.valueOf(Math.round(((size - 0) / divisor) * factor));
    }
}
