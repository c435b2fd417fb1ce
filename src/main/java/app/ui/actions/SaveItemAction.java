/*
 * Inserts the captured ItemRecord through the fragment database's item DAO, then sends a
 * SaveItemEvent with the record's value as a long, the fragment's screen name and the title, and
 * returns Unit.
 */
package app.ui.actions;

import app.events.SaveItemEvent;
import app.items.ItemRecord;
import kotlin.Unit;
import storage.AppDatabase;

public final class SaveItemAction implements yr.a_2 {
    public final ItemFragment fragment;
    public final ItemRecord item;

    public SaveItemAction(ItemFragment itemFragment, ItemRecord itemRecord) {
        this.fragment = itemFragment;
        this.item = itemRecord;
    }

    @Override
    public final Object a() {
        int marker = ItemFragment.INIT_MARKER;
        ItemFragment itemFragment = this.fragment;
        AppDatabase database = itemFragment.getDatabase();
        ItemRecord itemRecord = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemRecord, "item");
        database.itemDao.insert(itemRecord);
        // value must be a Number: an Integer 42 becomes 42L, while a String throws
        // ClassCastException after the insert is done.
        hw.a_2.f(jq.a_2.d(), new SaveItemEvent(((Number) itemRecord.value).longValue(), itemFragment.getScreenName(), itemRecord.title));
        return Unit.INSTANCE;
    }
}
