package app.ui2;

import app.functions.NullaryFunction;

import com.allevan.event.schedule.ui.timeline.TimelineAdapter;

public final class ScreenHeightProvider implements NullaryFunction {
    public final TimelineAdapter timeline;

    public ScreenHeightProvider(TimelineAdapter timeline) {
        this.timeline = timeline;
    }

    @Override
    public final Object invoke() {
        // Read on each call rather than at construction, so it follows the current display
        // metrics.
        return Integer.valueOf(this.timeline.getLayoutInflater().getContext().getResources().getDisplayMetrics().heightPixels);
    }
}
