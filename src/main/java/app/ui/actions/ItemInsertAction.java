/*
 * Stores the captured ItemRecord through the insert of the host database's item DAO, then sends an
 * AddToMyPerformersAnalytics event with the host's screen name, the record's value and its title,
 * and returns Unit.
 */
package app.ui.actions;

import app.items.ItemRecord;
import app.myperformers.AddToMyPerformersAnalytics;
import kotlin.Unit;
import storage.AppDatabase;

public final class ItemInsertAction implements yr.a_2 {
    public final CarouselHost host;
    public final ItemRecord item;

    public ItemInsertAction(CarouselHost carouselHost, ItemRecord itemRecord) {
        this.host = carouselHost;
        this.item = itemRecord;
    }

    @Override
    public final Object a() {
        int marker = CarouselHost.INIT_MARKER;
        CarouselHost carouselHost = this.host;
        AppDatabase database = carouselHost.getDatabase();
        ItemRecord itemRecord = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemRecord, "item");
        database.itemDao.insert(itemRecord);
        // The record's value is cast to String, so a non-String value throws here, after the
        // insert has already been written.
        hw.a_2.f(jq.a_2.d(), new AddToMyPerformersAnalytics(carouselHost.getScreenName(), (String) itemRecord.value, itemRecord.title));
        return Unit.INSTANCE;
    }
}
