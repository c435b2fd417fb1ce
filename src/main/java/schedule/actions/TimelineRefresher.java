/*
 * Asks the fragment's timeline layout manager to refresh with the fragment's timelineState, both
 * read when invoke runs.
 */
package schedule.actions;

import com.allevan.event.schedule.ui.timeline.TimelineLayoutManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
public final class TimelineRefresher implements Function0 {
    public final ScheduleListFragment fragment;

    public TimelineRefresher(ScheduleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TimelineLayoutManager timelineLayoutManager = fragment.timelineLayoutManager;
        // With no layout manager present the call does nothing and still returns Unit.
        if (timelineLayoutManager != null) {
            timelineLayoutManager.refresh(fragment.timelineState);
        }
        return Unit.INSTANCE;
    }
}
