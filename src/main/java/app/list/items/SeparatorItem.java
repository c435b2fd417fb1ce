/*
 * Grid cell that draws the shared separator composable. LazyGridContent inserts it between
 * consecutive activity items in one-column lists, under the key id + "Separator".
 */
package app.list.items;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SeparatorItem implements yr.q_2 {
    public final ComposableLambda separatorContent;

    public SeparatorItem(ComposableLambda separatorContent) {
        this.separatorContent = separatorContent;
    }

    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        LazyGridItemScope lazyItemScope = (LazyGridItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Uses the same skip rule as the other cells: when (i & 0x11) is 16 and the composer
        // allows it, the previous separator is kept.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            Integer integer = 0;
            // A changed value of 0 is passed, so the separator gets no change bits from this cell.
            this.separatorContent.invoke(composer, integer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
