/*
 * Grid cell content for a widget item, built by LazyGridContent with that entry's (top, bottom)
 * pair and itemSpacing. In inspection mode it draws a TintedCircle from the two values; otherwise
 * it runs the widget's own content with a modifier built from PaddingLayout(spacing) and the same
 * two values.
 */
package app.list.items;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.platform.InspectionModeKt;

import ui.layout.d1_2;

import kotlin.jvm.functions.Function3;

import lorroren.list.ListItem;

import ui.icons.TintedCircleIcons;

public final class ItemContent implements yr.q_2 {
    public final kotlin.Pair sizes;
    public final ListItem.WidgetItem item;
    public final int spacing;

    public ItemContent(kotlin.Pair sizes, ListItem.WidgetItem item, int spacing) {
        this.sizes = sizes;
        this.item = item;
        this.spacing = spacing;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Pair sizes = this.sizes;
        Object bottom = sizes.getSecond();
        Object top = sizes.getFirst();
        LazyGridItemScope lazyItemScope = (LazyGridItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body runs only when shouldExecute allows it; when (i & 0x11) is 16 and the composer
        // may skip, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            // LocalInspectionMode is true in tooling previews, so previews show the placeholder
            // circle instead of calling the widget content.
            if ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())) {
                // The two branches use different group keys, so switching modes replaces the group
                // rather than reusing the other branch's slots.
                composer.startReplaceGroup(-1783832330);
                TintedCircleIcons.TintedCircle((Integer) top, (Integer) bottom, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1783688273);
                Function3 content = this.item.getContent();
                float spacing = this.spacing;
                // The pair's ints become the second and fourth float arguments; for example, a
                // pair of (8, 16) gives 8.0F and 16.0F.
                content.invoke(d1_2.f(LayoutModifierKt.layout(Modifier.Companion, new PaddingLayout(spacing)), 0.0F, ((Number) top).intValue(), 0.0F, ((Number) bottom).intValue(), 5),
                        composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
