/*
 * Keeps the position order and puts items that share a position in id order.
 */
package app.schedule

import com.allevan.event.schedule.ui.timeline.TimelineEntry
import java.util.Comparator

/** Tie-breaks [primary] by item id. */
class TimelineTieBreakComparator<T>(@JvmField val primary: TimelineOrderComparator<T>) : Comparator<T> {
    /**
     * Example: positions 3 and 3 give 0, so the ids decide; positions 2 and 5 return the primary's
     * negative result unchanged.
     */
    override fun compare(a: T, b: T): Int = when (val time = primary.compare(a, b)) {
        0 -> compareValues((a as TimelineEntry.Item).id, (b as TimelineEntry.Item).id)
        else -> time
    }
}
