/*
 * Places a Compose Placeable, in the PlacementScope it receives, at the x and y fixed at
 * construction with a zIndex of 0.
 */
package ui.layout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

public final class PlacementAction implements Function1 {
    public final Placeable placeable;
    public final int x;
    public final int y;

    /**
     * The arguments arrive in the order x, y, placeable, which differs from the field order.
     */
    public PlacementAction(int x, int y, Placeable placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Placeable.PlacementScope placer = (Placeable.PlacementScope) argument;
        placer.place(this.placeable, this.x, this.y, 0.0f);
        return Unit.INSTANCE;
    }
}
