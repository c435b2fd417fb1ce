/*
 * Restart lambda that re-invokes ListItemKt.ListItem with the arguments captured at construction.
 */
package app.list.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import lorroren.list.ListItem;

public final class ItemListContent implements yr.p_2 {
    public final ListItem.ActivityItem itemData;
    public final boolean displayImages;
    public final yr.l_2 onAction;
    public final yr.l_2 trailing;
    public final Modifier modifier;
    public final int flags;

    public ItemListContent(ListItem.ActivityItem itemData, boolean displayImages, yr.l_2 onAction, yr.l_2 trailing, Modifier modifier, int flags) {
        this.itemData = itemData;
        this.displayImages = displayImages;
        this.onAction = onAction;
        this.trailing = trailing;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object q(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is not read; the changed value always comes from the captured flags with bit
        // 0 set by the OR, passed through b_2.c.
        int changed = io.sentry.config.b_2.c(this.flags | 1);
        ListItemKt.ListItem(this.itemData, this.displayImages, this.onAction, this.trailing, this.modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
