package ui.layout;

import functions.SqlBlock;

import kr.f0_2;

import measure.LayoutItem;

public final class PlacementAction implements SqlBlock {
    public final LayoutItem placeable;
    public final int x;
    public final int y;

    /**
     * The constructor takes x and y before placeable. invoke places at those coordinates with no
     * rounding or mirroring.
     */
    public PlacementAction(int x, int y, LayoutItem placeable) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override // functions.SqlBlock
    public final Object invoke(Object argument) {
        LayoutItem.Placer placer = (LayoutItem.Placer) argument;
        LayoutItem.Placer.place(placer, this.placeable, this.x, this.y);
        return f0_2.a;
    }
}
