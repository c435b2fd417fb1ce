/*
 * Populates a LazyVerticalGrid from the list entries. Each entry gets a (top, bottom) pair from
 * its index, the column count and neighbouring SpanItems. Activity items become cells keyed by id
 * through SizedItemContent; widget items become cells keyed by resId through ItemContent, with the
 * span from ItemLayoutLambda(0). In a one-column list, a SeparatorItem cell goes between two
 * consecutive activity items, and any other ListItem type throws kr.m_2.
 */
package app.list.items;

import app.scroll.SpanItem;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import lorroren.list.ListItem;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class LazyGridContent implements yr.l_2 {
    public final ArrayList items;
    public final int columns;
    /**
     * Top value for entries in the first columns positions when the list does not start with a
     * SpanItem.
     */
    public final int padding;
    /**
     * Bottom value for a non-span entry at the index equal to kf.j0_2.k(items).
     */
    public final int wideSpan;
    /**
     * Bottom value for a non-span entry whose next entry is not a SpanItem.
     */
    public final int wideSize;
    /**
     * Default bottom value, kept when no rule below replaces it.
     */
    public final int fallbackSpan;
    public final ComposableLambda itemContent;
    public final ComposableLambda separatorContent;
    /**
     * Passed to each widget cell's ItemContent, which feeds it to PaddingLayout.
     */
    public final int itemSpacing;

    public LazyGridContent(ArrayList items, int columns, int padding, int wideSpan, int wideSize, int fallbackSpan, ComposableLambda itemContent, ComposableLambda separatorContent, int itemSpacing) {
        this.items = items;
        this.columns = columns;
        this.padding = padding;
        this.wideSpan = wideSpan;
        this.wideSize = wideSize;
        this.fallbackSpan = fallbackSpan;
        this.itemContent = itemContent;
        this.separatorContent = separatorContent;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final Object k(Object scopeArg) {
        LazyGridScope lazyGridScope = (LazyGridScope) scopeArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
        ArrayList items = this.items;
        int i2 = 0;
        for (Object next : items) {
            int i3 = i2 + 1;
            // i2 can become negative only through int overflow, after more than Integer.MAX_VALUE
            // entries.
            if (i2 < 0) {
                kf.j0_2.s();
                throw null;
            }
            ListItem listEntry = (ListItem) next;
            Integer zero = 0;
            Object obj = lr.w_2.R(i2, items);
            int columns = this.columns;
            // Top and bottom padding of the entry, taken from span items where present.
            kotlin.Pair constraints;
            // When the lookup for this index gives null, both values are 0.
            if (obj == null) {
                constraints = new kotlin.Pair<>(zero, zero);
            } else {
                boolean isSpan = obj instanceof SpanItem;
                int top;
                // A span object takes its spanStart only at index 0. A non-span object gets
                // padding when its index is below columns and the first entry is not a SpanItem;
                // for example, columns 2 and three plain items give tops of padding, padding and
                // 0.
                if (isSpan) {
                    if (i2 == 0) {
                        top = ((SpanItem) obj).getSpanStart();
                    } else {
                        top = 0;
                    }
                } else if (i2 < columns && !(items.get(0) instanceof SpanItem)) {
                    top = this.padding;
                } else {
                    top = 0;
                }
                int bottom = this.fallbackSpan;
                // For a span object at the kf.j0_2.k(items) index, the bottom is its own spanEnd.
                // Before another SpanItem it is the larger of that item's spanStart and its own
                // spanEnd (8 and 16 give 16); otherwise fallbackSpan stays.
                if (isSpan) {
                    if (i2 == kf.j0_2.k(items)) {
                        bottom = ((SpanItem) obj).getSpanEnd();
                    } else {
                        Object following = items.get(i3);
                        if (following instanceof SpanItem) {
                            bottom = Math.max(((SpanItem) following).getSpanStart(), ((SpanItem) obj).getSpanEnd());
                        }
                    }
                } else if (i2 == kf.j0_2.k(items)) {
                    bottom = this.wideSpan;
                } else if (!(items.get(i3) instanceof SpanItem)) {
                    bottom = this.wideSize;
                }
                constraints = new kotlin.Pair<>(top, bottom);
            }
            if (listEntry instanceof ListItem.ActivityItem) {
                ListItem.ActivityItem activityItem = (ListItem.ActivityItem) listEntry;
                Object key = activityItem.getId();
                // The pair is captured per cell, so each item keeps the spacing computed for its
                // position.
                SizedItemContent sizedItemContent = new SizedItemContent(this.itemContent, activityItem, constraints);
                // Keys come from item ids, and lazy grid keys must be unique, so two entries with
                // the same id cannot both be added.
                lazyGridScope.item(key, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1860633791, true, sizedItemContent));
                ListItem listEntry2 = (ListItem) lr.w_2.R(i3, items);
                if (listEntry2 != null) {
                    // A separator follows only between activity items in a single-column list.
                    if (columns != 1 || !(listEntry2 instanceof ListItem.ActivityItem)) {
                        listEntry2 = null;
                    }
                    if (listEntry2 != null) {
                        // Appending "Separator" gives a key distinct from the item's own id key.
                        String separatorKey = key + "Separator";
                        SeparatorItem separatorItem = new SeparatorItem(this.separatorContent);
                        lazyGridScope.item(separatorKey, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1699869221, true, separatorItem));
                    }
                }
            } else {
                if (!(listEntry instanceof ListItem.WidgetItem)) {
                    throw new kr.m_2();
                }
                ListItem.WidgetItem resourceItem = (ListItem.WidgetItem) listEntry;
                Object resId = resourceItem.getResId();
                ItemLayoutLambda itemLayoutLambda = new ItemLayoutLambda(0);
                ItemContent content = new ItemContent(constraints, resourceItem, this.itemSpacing);
                // Only widget cells pass a span lambda; activity and separator cells use the
                // grid's default span.
                lazyGridScope.item(resId, itemLayoutLambda, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1954860376, true, content));
            }
            i2 = i3;
        }
        return kotlin.Unit.INSTANCE;
    }
}
