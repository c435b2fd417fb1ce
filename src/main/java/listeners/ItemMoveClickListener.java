/*
 * Moves a list item when clicked. It posts an ItemMoved event with the adapter's source id. It
 * then passes the item and the index of the row matching the section key to the adapter's
 * notifier. Last, it removes the item from the section and passes its former index.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bus.EventBus;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ItemMoveClickListener implements View.OnClickListener {
    public final ItemListAdapter adapter;
    public final ItemListAdapter.Item item;

    public ItemMoveClickListener(ItemListAdapter listAdapter, ItemListAdapter.Item item) {
        this.adapter = listAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ItemListAdapter.Section section;
        ItemListAdapter.Item item2;
        ItemListAdapter listAdapter = this.adapter;
        RecyclerView.g_2 notifier = listAdapter.recycler;
        EventBus eventBus = listAdapter.eventBus;
        String sourceId = listAdapter.sourceId;
        ItemListAdapter.Item item3 = this.item;
        eventBus.post(new ItemListAdapter.ItemMoved(item3, sourceId));
        section = listAdapter.section;
        String key = section.getKey();
        // Position of the row whose id matches the section key, or -1 if none does.
        Iterator<ItemListAdapter.Row> it = section.getRows().iterator();
        // Rows that are not Items still count toward the index but compare as null. If the key is
        // null, the first such row matches. Example: rows [Header, A, B] with key "B" give 2.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // No matching row leaves -1, which is still passed on below.
                i = -1;
                break;
            }
            ItemListAdapter.Row next = it.next();
            if (next instanceof ItemListAdapter.Item) {
                item2 = (ItemListAdapter.Item) next;
            } else {
                item2 = null;
            }
            if (Intrinsics.areEqual(key, item2 != null ? item2.id : null)) {
                break;
            }
            i++;
        }
        notifier.d(item3, i, 1);
        // The index is read before removeItem, so it is the item's position before removal, or -1
        // if the item is not in the rows.
        int indexOf = section.getRows().indexOf(item3);
        section.removeItem(item3.id);
        notifier.d(null, indexOf, 1);
    }
}
