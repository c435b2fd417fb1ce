/*
 * Placement lambda for a custom layout. It places the single measured placeable at the layout's
 * top-left corner (0, 0) with zIndex 0.
 */
package app.list.items;

import androidx.compose.ui.layout.Placeable;

public final class PlaceAtOrigin implements yr.l_2 {
    public final Placeable placeable;

    public PlaceAtOrigin(Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object k(Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        placementScope.place(this.placeable, 0, 0, 0.0F);
        return kotlin.Unit.INSTANCE;
    }
}
