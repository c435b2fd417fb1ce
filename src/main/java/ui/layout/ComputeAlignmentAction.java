/*
 * Stores a measured placeable in the item's first slot, together with its main and cross sizes
 * from the RowAxisMeasurer packed into a PackedPair. A null placeable stores null and a size
 * packed from 0 and 0.
 */
package ui.layout;

import kotlin.jvm.functions.Function1;
import geometry.PackedPair;

import kotlin.Unit;

import measure.LayoutItem;

public final class ComputeAlignmentAction implements Function1 {
    public final LazyListItem item;
    public final RowAxisMeasurer measurer;

    public ComputeAlignmentAction(LazyListItem item, RowAxisMeasurer measurer) {
        this.item = item;
        this.measurer = measurer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        PackedPair size;
        LayoutItem placeable = (LayoutItem) argument;
        size = new PackedPair(PackedPair.pack(placeable != null ? this.measurer.mainSize(placeable) : 0, placeable != null ? this.measurer.crossSize(placeable) : 0));
        this.item.firstSize = size;
        this.item.firstPlaceable = placeable;
        return Unit.INSTANCE;
    }
}
