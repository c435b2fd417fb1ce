/*
 * Intercepts a gesture whose down event lies at or above the bottom of the pinned header's view,
 * keeping touches on the header away from the list; with no header the limit is 0.
 */
package app.overlay

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

internal class PinnedHeaderTouchInterceptor(
    private val holder: PinnedHeaderDecoration
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(view: RecyclerView, motionEvent: MotionEvent)
    : Boolean {
        when (motionEvent.action) {

            MotionEvent.ACTION_DOWN -> {
                return motionEvent.y <= holder.currentHeader?.second?.itemView?.bottom ?: 0
            }
        }
        return false
    }
}
