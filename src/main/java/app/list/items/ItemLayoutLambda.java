/*
 * Span lambda for grid items. Kind 0, which is how LazyGridContent creates it, turns the grid's
 * maxLineSpan into the item's span through s0_2.b; any other kind returns Unit.
 */
package app.list.items;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

import app.scroll.s0_2;

public final class ItemLayoutLambda implements yr.l_2 {
    public final int kind;

    public ItemLayoutLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object arg) {
        // Kind 0 computes the item's span from its scope; any other kind does nothing.
        switch (kind) {
            case 0:
                {
                    LazyGridItemSpanScope itemMeasureScope = (LazyGridItemSpanScope) arg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemMeasureScope, "$this$item");
                    // The span is derived from maxLineSpan rather than a fixed number, so it
                    // follows the grid's column count.
                    Object span = s0_2.b(itemMeasureScope.getMaxLineSpan());
                    return span;
                }
            default:
                {
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
