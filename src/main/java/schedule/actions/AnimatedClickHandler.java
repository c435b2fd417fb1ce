/*
 * Handles a click on a session view by starting the holder's animator and then passing the session
 * item to the owning adapter's toggleClicks callback. The clicked View must be non-null, or
 * checkNotNullParameter throws before anything runs.
 */
package schedule.actions;

import android.view.View;

import com.allevan.event.schedule.viewmodel.ScheduleItems;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedClickHandler implements Function1 {
    public final ScheduleAdapter.ItemHolder animatorHolder;
    public final ScheduleAdapter owner;
    public final ScheduleItems.SessionItem item;

    public AnimatedClickHandler(
            ScheduleAdapter.ItemHolder animatorHolder,
            ScheduleAdapter owner,
            ScheduleItems.SessionItem item) {
        this.animatorHolder = animatorHolder;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p) {
        Intrinsics.checkNotNullParameter((View) p, "it");
        animatorHolder.animator.start();
        owner.toggleClicks.invoke(item);
        return Unit.INSTANCE;
    }
}
