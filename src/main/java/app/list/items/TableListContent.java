/*
 * Renders one activity item in table mode. It forwards the item and modifier to
 * ListItemKt.ListItem with the Table mode's displayImages flag and the captured header and footer
 * lambdas. listMode must be a ListMode.Table, or the cast throws.
 */
package app.list.items;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.allevan.lorroren.list.initializer.ListMode;

import lorroren.list.ListItem;

public final class TableListContent implements yr.r_2 {
    public final ListMode listMode;
    public final yr.l_2 header;
    public final yr.l_2 footer;

    public TableListContent(ListMode listMode, yr.l_2 header, yr.l_2 footer) {
        this.listMode = listMode;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object n(Object itemArg, Object modifierArg, Object composerArg, Object changedArg) {
        ListItem.ActivityItem activityItem = (ListItem.ActivityItem) itemArg;
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityItem, "itemData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The item's changed bits stay in slot one (i & 14), and the modifier's slot-two bits
        // shift up 9 into slot five (57344 = 0xE000), where ListItem takes the modifier; for
        // example, i = 16 gives 8192.
        ListItemKt.ListItem(activityItem, ((ListMode.Table) this.listMode).displayImages, this.header, this.footer, modifier, composer, (i & 14) | ((i << 9) & 57344));
        return kotlin.Unit.INSTANCE;
    }
}
