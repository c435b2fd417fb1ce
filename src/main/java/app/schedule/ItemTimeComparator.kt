/*
 * Picks its ordering by kind: 0 orders ScheduleListItem.Entry values by item start, and any other
 * kind compares field b.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleListItem
import java.util.Comparator

class ItemTimeComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(v1: Any?, v2: Any?): Int = when (kind) {
        // Both arguments must have the type that matches kind, or the cast throws.
        0 -> compareValues((v1 as ScheduleListItem.Entry).item.start, (v2 as ScheduleListItem.Entry).item.start)
        else -> compareValues((v1 as io.sentry.android.replay.k_2).b, (v2 as io.sentry.android.replay.k_2).b)
    }
}
