/*
 * Returns the display height in pixels, boxed as an Integer, read afresh on each call from the
 * display metrics of the timeline adapter's layout inflater context; nothing is cached.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import com.allevan.event.schedule.ui.timeline.TimelineAdapter;

public final class ScreenHeightProvider implements Function0 {
    public final TimelineAdapter timeline;

    public ScreenHeightProvider(TimelineAdapter timeline) {
        this.timeline = timeline;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.timeline.getLayoutInflater().getContext().getResources().getDisplayMetrics().heightPixels);
    }
}
