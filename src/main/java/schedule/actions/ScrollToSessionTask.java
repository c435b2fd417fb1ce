package schedule.actions;

import com.allevan.event.schedule.viewmodel.ScheduleLayoutData;
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;

import kotlin.reflect.KProperty;

import lang.Unit;

import functions.Function0;

public final class ScrollToSessionTask implements Function0 {
    public final ScheduleListFragment fragment;
    public final ScheduleLayoutData.Snapshot holder;

    public ScrollToSessionTask(ScheduleListFragment fragment, ScheduleLayoutData.Snapshot holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    /**
     * Scrolls to the index the static helper picks from the snapshot's time slots, using the
     * snapshot taken when this task was built.
     */
    @Override
    public final Object invoke() {
        KProperty[] args = ScheduleListFragment.PROPERTIES;
        fragment.getViewModel();
        int i =
                ScheduleListViewModel.indexOfCurrentTimeSlot(holder.timeSlots);
        fragment.getBinding()
                .timeline
                .scrollToPosition(i);
        return Unit.INSTANCE;
    }
}
