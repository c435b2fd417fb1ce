/*
 * Scrolls the fragment's schedule list to the current time slot of the content state passed at
 * construction.
 */
package schedule.actions;

import com.allevan.event.schedule.viewmodel.ListViewState;
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
public final class ScrollToSessionTask implements Function0 {
    public final ScheduleListFragment fragment;
    public final ListViewState.Content holder;

    public ScrollToSessionTask(ScheduleListFragment fragment, ListViewState.Content holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        KProperty[] args = ScheduleListFragment.PROPERTIES;
        fragment.getViewModel();
        // The index is computed from the captured Content's items, not from whatever the list
        // shows when the task runs, and passed straight to scrollToPosition.
        int i =
                ScheduleListViewModel.indexOfCurrentTimeSlot(holder.getItems());
        fragment.getBinding()
                .scheduleList
                .scrollToPosition(i);
        return Unit.INSTANCE;
    }
}
