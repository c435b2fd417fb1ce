package ui.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/** Compose foundation's weight modifier of a row's or column's child (its LayoutWeightElement, which the library keeps to itself). */
public final class LayoutWeight {
    private LayoutWeight() {
    }

    public static Modifier element(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
