/*
 * Places a placeable at the node's x and y, each rounded by the placer's roundToPixels. It uses
 * placeRelative when the node is rtlAware and place otherwise. The node's rtlAware, x and y are
 * read on each invocation rather than captured at construction.
 */
package ui.layout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import measure.LayoutItem;

public final class PlaceableAction implements Function1 {
    public final OffsetNode node;
    public final LayoutItem placeable;

    public PlaceableAction(OffsetNode node, LayoutItem placeable) {
        this.node = node;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        LayoutItem.Placer placer = (LayoutItem.Placer) argument;
        OffsetNode offsetNode = this.node;
        if (offsetNode.rtlAware) {
            LayoutItem.Placer.placeRelative(placer, this.placeable, placer.roundToPixels(offsetNode.x), placer.roundToPixels(this.node.y));
        } else {
            LayoutItem.Placer.place(placer, this.placeable, placer.roundToPixels(offsetNode.x), placer.roundToPixels(this.node.y));
        }
        return Unit.INSTANCE;
    }
}
