/*
 * Calls release on each child held by a ChildrenList, ignoring the Placer it is invoked with.
 */
package ui.layout;

import collections.ChildrenList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import measure.LayoutItem;
import measure.MeasuredChild;

public final class ReleaseAllAction implements Function1 {
    public final ChildrenList children;

    public ReleaseAllAction(ChildrenList children) {
        this.children = children;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        LayoutItem.Placer placer = (LayoutItem.Placer) argument;
        ChildrenList childrenList = this.children;
        Object[] items = childrenList.items;
        int i = 0;
        int size = childrenList.size;
        // Only the first size entries of the backing array are visited, so any slots past size are
        // left alone. Each visited entry must be a MeasuredChild, or the cast fails.
        while (i < size) {
            ((MeasuredChild) items[i]).release();
            i++;
        }
        return Unit.INSTANCE;
    }
}
