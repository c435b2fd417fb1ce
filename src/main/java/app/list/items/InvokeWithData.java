package app.list.items;

import entries.ListEntry;

public final class InvokeWithData implements yr.a_2 {
    public final yr.l_2 action;
    public final ListEntry.ActivityItem itemData;

    public InvokeWithData(ListEntry.ActivityItem itemData, yr.l_2 action) {
        this.action = action;
        this.itemData = itemData;
    }

    @Override
    public final Object a() {
        // Hands the whole item to the action. InvokeItemAction passes only its key.
        this.action.k(this.itemData);
        return kr.f0_2.a;
    }
}
