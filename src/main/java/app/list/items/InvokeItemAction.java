/*
 * Click callback that passes only the item's id to the stored action, whereas InvokeWithData
 * passes the whole item.
 */
package app.list.items;

import lorroren.list.ListItem;

public final class InvokeItemAction implements yr.a_2 {
    public final yr.l_2 action;
    public final ListItem.ActivityItem itemData;

    public InvokeItemAction(ListItem.ActivityItem itemData, yr.l_2 action) {
        this.action = action;
        this.itemData = itemData;
    }

    @Override
    public final Object a() {
        // The id is read when the callback fires, not when the callback is constructed.
        Object key = this.itemData.getId();
        this.action.k(key);
        return kotlin.Unit.INSTANCE;
    }
}
