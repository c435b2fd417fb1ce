/*
 * Forwards a boolean toggle to the schedule list view model: k unboxes its argument, wraps it in a
 * TappedMySchedule action, hands that to the model's scheduleSource and returns Unit.
 */
package app.schedule;

import com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedMySchedule;
import com.allevan.event.schedule.viewmodel.ScheduleListViewModel;

public final class MySchedulePreferenceSetter implements yr.l_2 {
    public final ScheduleListViewModel viewModel;

    public MySchedulePreferenceSetter(ScheduleListViewModel scheduleListViewModel) {
        this.viewModel = scheduleListViewModel;
    }

    @Override
    public final Object k(Object obj) {
        // A null or non-Boolean argument throws here, before any action is sent.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.viewModel.scheduleSource.a(new TappedMySchedule(booleanValue));
        return kotlin.Unit.INSTANCE;
    }
}
