/*
 * Toggles a session's membership in the user's schedule by dispatching an action through the
 * fragment's view model schedule source. The choice rests on the item's inSchedule flag as passed
 * in, not on fresh state.
 */
package schedule.actions;

import com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedAddToMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedRemoveFromMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleItems;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleToggleHandler implements Function1 {
    public final ScheduleListFragment fragment;

    public ScheduleToggleHandler(ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        ScheduleItems.SessionItem it = (ScheduleItems.SessionItem) p;
        KProperty[] args = ScheduleListFragment.PROPERTIES;
        Intrinsics.checkNotNullParameter(it, "it");
        // A session already in the schedule is removed and any other is added; both actions carry
        // the id, name and the wrapped item's start date-time, so item must be non-null.
        if (it.inSchedule) {
            fragment.getViewModel()
                    .scheduleSource
                    .dispatch(new TappedRemoveFromMySchedule(
                            it.id, it.name, it.item.startDateTime));
        } else {
            fragment.getViewModel()
                    .scheduleSource
                    .dispatch(new TappedAddToMySchedule(
                            it.id, it.name, it.item.startDateTime));
        }
        return Unit.INSTANCE;
    }
}
