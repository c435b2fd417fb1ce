/*
 * Applies the captured ItemRecord through the update of the host database's item DAO, then sends a
 * RemoveFromMyPerformersAnalytics event with the host's screen name, the record's value and its
 * title, and returns Unit.
 */
package app.ui.actions;

import app.items.ItemRecord;
import app.myperformers.RemoveFromMyPerformersAnalytics;
import kotlin.Unit;
import storage.AppDatabase;

public final class ItemUpdateAction implements yr.a_2 {
    public final CarouselHost host;
    public final ItemRecord item;

    public ItemUpdateAction(CarouselHost carouselHost, ItemRecord itemRecord) {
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
        database.itemDao.update(itemRecord);
        // As in the insert path, value must be a String, otherwise the cast throws after the
        // update has already run.
        hw.a_2.f(jq.a_2.d(), new RemoveFromMyPerformersAnalytics(carouselHost.getScreenName(), (String) itemRecord.value, itemRecord.title));
        return Unit.INSTANCE;
    }
}
