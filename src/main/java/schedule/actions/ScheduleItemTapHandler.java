/*
 * Turns a tapped timeline item into a TappedScheduleItem action carrying only the item's id and
 * dispatches it through the fragment's view model schedule source. The fragment is held from
 * construction, and its view model is looked up again on each tap; a null item makes
 * checkNotNullParameter throw.
 */
package schedule.actions;

import com.allevan.event.schedule.ui.timeline.TimelineAdapter;
import com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedScheduleItem;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemTapHandler implements Function1 {
    public final ScheduleListFragment fragment;

    public ScheduleItemTapHandler(ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        TimelineAdapter.SelectedItem it = (TimelineAdapter.SelectedItem) p;
        KProperty[] args = ScheduleListFragment.PROPERTIES;
        Intrinsics.checkNotNullParameter(it, "selectedItem");
        fragment.getViewModel()
                .scheduleSource
                .dispatch(new TappedScheduleItem(it.id));
        return Unit.INSTANCE;
    }
}
