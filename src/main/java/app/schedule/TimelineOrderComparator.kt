/*
 * Orders TimelineEntry.Item values by ascending position; other entry types fail the cast.
 */
package app.schedule

import com.allevan.event.schedule.ui.timeline.TimelineEntry
import java.util.Comparator

class TimelineOrderComparator<T>() : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as TimelineEntry.Item).position, (b as TimelineEntry.Item).position)
}
