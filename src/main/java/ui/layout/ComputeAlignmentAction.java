package ui.layout;

import functions.SqlBlock;

import geometry.PackedPair;

import kr.f0_2;

import measure.LayoutItem;

public final class ComputeAlignmentAction implements SqlBlock {
    public final LazyListItem item;
    public final RowAxisMeasurer measurer;

    public ComputeAlignmentAction(LazyListItem item, RowAxisMeasurer measurer) {
        this.item = item;
        this.measurer = measurer;
    }

    @Override // functions.SqlBlock
    public final Object invoke(Object argument) {
        PackedPair size;
        LayoutItem placeable = (LayoutItem) argument;
        // A null placeable records a 0 by 0 size and stores null. Otherwise the measurer supplies
        // the main and cross sizes.
        size = new PackedPair(PackedPair.pack(placeable != null ? this.measurer.mainSize(placeable) : 0, placeable != null ? this.measurer.crossSize(placeable) : 0));
        this.item.firstSize = size;
        this.item.firstPlaceable = placeable;
        return f0_2.a;
    }
}
