/*
 * Renders one activity item by delegating to CarouselHost.display with the two captured lambdas.
 * It reorders the arguments from (item, modifier) to (modifier, item) and remaps the changed bits
 * to match.
 */
package app.list.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import lorroren.list.ListItem;

public final class ItemRenderer implements yr.r_2 {
    public final yr.l_2 content;
    public final yr.l_2 itemContent;

    public ItemRenderer(yr.l_2 content, yr.l_2 itemContent) {
        this.content = content;
        this.itemContent = itemContent;
    }

    @Override
    public final Object n(Object itemArg, Object modifierArg, Object composerArg, Object changedArg) {
        ListItem.ActivityItem activityItem = (ListItem.ActivityItem) itemArg;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityItem, "itemData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Changed bits come in 3-bit slots after bit 0, and this swaps slots one and two; for
        // example, i = 6 (item slot 3) gives (6 >> 3 & 0xe) | (6 << 3 & 0x70) = 0 | 48, which
        // moves the item's bits into the second slot, where display takes the item.
        CarouselHost.display(modifier, activityItem, this.content, this.itemContent, composer, i >> 3 & 0xe | i << 3 & 0x70);
        return kotlin.Unit.INSTANCE;
    }
}
