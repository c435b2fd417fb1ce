/*
 * Handles a click on a session view by passing the session's id to the owning adapter's
 * sessionClicks callback. A null View makes checkNotNullParameter throw before the callback runs.
 */
package schedule.actions;

import android.view.View;

import com.allevan.event.schedule.viewmodel.ScheduleItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements Function1 {
    public final ScheduleAdapter owner;
    public final ScheduleItems.SessionItem item;

    public ItemClickHandler(ScheduleAdapter owner, ScheduleItems.SessionItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((View) p, "it");
        owner.sessionClicks.invoke(item.id);
        return Unit.INSTANCE;
    }
}
