/*
 * Callback that passes the whole activity item to the stored action and returns Unit;
 * InvokeItemAction is the variant that passes only the id.
 */
package app.list.items;

import lorroren.list.ListItem;

public final class InvokeWithData implements yr.a_2 {
    public final yr.l_2 action;
    public final ListItem.ActivityItem itemData;

    public InvokeWithData(ListItem.ActivityItem itemData, yr.l_2 action) {
        this.action = action;
        this.itemData = itemData;
    }

    @Override
    public final Object a() {
        this.action.k(this.itemData);
        return kotlin.Unit.INSTANCE;
    }
}
