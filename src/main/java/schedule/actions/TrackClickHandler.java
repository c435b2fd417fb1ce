/*
 * Handles a click on a track view by passing the track's trackId to the owning adapter's
 * trackClicks callback. A null View makes checkNotNullParameter throw before the callback runs.
 */
package schedule.actions;

import android.view.View;

import com.allevan.event.schedule.viewmodel.ScheduleItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrackClickHandler implements Function1 {
    public final ScheduleAdapter owner;
    public final ScheduleItems.TrackItem item;

    public TrackClickHandler(ScheduleAdapter owner, ScheduleItems.TrackItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((View) p, "it");
        owner.trackClicks.invoke(item.trackId);
        return Unit.INSTANCE;
    }
}
