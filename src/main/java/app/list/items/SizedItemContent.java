/*
 * Grid cell for an activity item. It turns the (top, bottom) pair computed by LazyGridContent into
 * a modifier and calls the shared item content with the item and that modifier. The item and pair
 * are fixed at construction, so a different position needs a new instance.
 */
package app.list.items;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import ui.layout.d1_2;

import lorroren.list.ListItem;

public final class SizedItemContent implements yr.q_2 {
    public final ComposableLambda content;
    public final ListItem.ActivityItem itemData;
    public final kotlin.Pair sizes;

    public SizedItemContent(ComposableLambda content, ListItem.ActivityItem itemData, kotlin.Pair sizes) {
        this.content = content;
        this.itemData = itemData;
        this.sizes = sizes;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        LazyGridItemScope lazyItemScope = (LazyGridItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            kotlin.Pair sizes = this.sizes;
            // The cast goes through Number, so any numeric element is accepted; its int value is
            // then widened to float, so 12 becomes 12.0F.
            float intValue = ((Number) sizes.getFirst()).intValue();
            float intValue2 = ((Number) sizes.getSecond()).intValue();
            Modifier modifier = d1_2.f(Modifier.Companion, 0.0F, intValue, 0.0F, intValue2, 5);
            Integer integer = 0;
            // Arguments go in the order item, modifier, composer, changed, the same order that
            // ItemRenderer.n and TableListContent.n accept.
            this.content.invoke(this.itemData, modifier, composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
