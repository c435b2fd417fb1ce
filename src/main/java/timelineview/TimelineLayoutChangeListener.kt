package timelineview

import android.view.View
import com.allevan.event.schedule.ui.timeline.TimelineAdapter

/** When the timeline's view changes size, its full-width elements and the cursors take the new bounds. */
class TimelineLayoutChangeListener(private val adapter: TimelineAdapter) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            v.post { adapter.updateViewport() }
        }
    }
}
