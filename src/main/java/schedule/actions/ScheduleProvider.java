/*
 * Produces the schedule by calling ScheduleListFragment.provideSchedule with the stored fragment
 * anew on every invoke.
 */
package schedule.actions;

import kotlin.jvm.functions.Function0;
public final class ScheduleProvider implements Function0 {
    public final ScheduleListFragment fragment;

    public ScheduleProvider(ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ScheduleListFragment.provideSchedule(fragment);
    }
}
