/*
 * Runs one of two list callbacks chosen by kind. Kind 0 stores a measured placeable and its packed
 * main and cross sizes in the item's second slot; a null placeable gives null and a 0, 0 size. Any
 * other kind fills a list scope from an ItemRow. It hands over the item count, a RowItemKey built
 * on the row's items, and a ContentLambda wrapping RowItemContent with the given item content.
 */
package ui.layout;

import java.util.ArrayList;

import app.collection.widget.ItemRow;
import app.collection.widget.RowItemContent;
import app.collection.widget.RowItemKey;

import d0.d0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import geometry.PackedPair;

import kotlin.Unit;

import lambdas.ContentLambda;

import measure.LayoutItem;

import kotlin.jvm.internal.Intrinsics;

public final class ListBuilderFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ListBuilderFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                LazyListItem lazyListItem = (LazyListItem) this.first;
                RowAxisMeasurer measurer = (RowAxisMeasurer) this.second;
                LayoutItem placeable = (LayoutItem) argument;
                lazyListItem.secondSize = new PackedPair(PackedPair.pack(placeable != null ? measurer.mainSize(placeable) : 0, placeable != null ? measurer.crossSize(placeable) : 0));
                lazyListItem.secondPlaceable = placeable;
                return Unit.INSTANCE;
            default:
                ItemRow itemRow = (ItemRow) this.first;
                Function2 itemContent = (Function2) this.second;
                d0_2 listScope = (d0_2) argument;
                // Intrinsics.checkNotNullParameter receives the list scope with its parameter name before use.
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                ArrayList items = itemRow.items;
                // The item count and the key and content objects are all built from itemRow.items
                // as it stands when this branch runs.
                listScope.a(items.size(), new RowItemKey(items), new ContentLambda(802480018, true, new RowItemContent(items, itemContent)));
                return Unit.INSTANCE;
        }
    }
}
