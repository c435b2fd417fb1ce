/*
 * Places a measured item inside a box of the given width and height. The offset comes from the
 * node's alignment callback, given the leftover space and the scope's layout direction.
 */
package ui.layout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import measure.LayoutItem;
import measure.MeasureContext;

import unit.PackedOffset;
import unit.PackedSize;

public final class PlaceAtRelativeAction implements Function1 {
    public final AlignedWrapNode node;
    public final int width;
    public final LayoutItem placeable;
    public final int height;
    public final MeasureContext scope;

    public PlaceAtRelativeAction(AlignedWrapNode node, int width, LayoutItem placeable, int height, MeasureContext scope) {
        this.node = node;
        this.width = width;
        this.placeable = placeable;
        this.height = height;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        LayoutItem.Placer placer = (LayoutItem.Placer) argument;
        // The callback is read from the node on each invocation, not captured at construction.
        Function2 callback = this.node.alignmentCallback;
        LayoutItem item = this.placeable;
        int extraWidth = this.width - item.width;
        int itemHeight = item.height;
        // free space packed as a size: width in the high 32 bits, height in the low 32 bits
        long packed = (long) extraWidth << 32 | this.height - itemHeight & 0xffffffffL;
        LayoutItem.Placer.placeAtOffset(placer, item, ((PackedOffset) callback.invoke(new PackedSize(packed), this.scope.getLayoutDirection())).packed);
        return Unit.INSTANCE;
    }
}
