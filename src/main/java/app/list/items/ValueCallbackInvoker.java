/*
 * Each call to a invokes the stored one-argument callback with the bound item's id. The item is
 * fixed at construction, so every call passes the same id.
 */
package app.list.items;

import listmodel.ActivityItems;

public final class ValueCallbackInvoker implements yr.a_2 {
    public final yr.l_2 callback;
    public final ActivityItems.ActivityItem item;

    public ValueCallbackInvoker(ActivityItems.ActivityItem activityItem, yr.l_2 callback) {
        this.callback = callback;
        this.item = activityItem;
    }

    @Override
    public final Object a() {
        yr.l_2 callback = this.callback;
        ActivityItems.ActivityItem activityItem = this.item;
        callback.k(activityItem.id);
        return kotlin.Unit.INSTANCE;
    }
}
