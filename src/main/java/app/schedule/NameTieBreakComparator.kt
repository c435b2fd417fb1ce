/*
 * Orders ScheduleListItem.Entry values by the primary result, falling back to titles only when
 * that result is zero.
 */
package app.schedule

import com.allevan.event.schedule.viewmodel.ScheduleListItem
import java.util.Comparator
import java.util.Locale

/** Tie-breaks [primary] by lowercased item name. */
class NameTieBreakComparator<T>(@JvmField val primary: ItemTimeComparator) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val time = primary.compare(a, b)
        // Locale.ROOT makes the lowercasing ignore the device language, so titles sort the same
        // way on every device.
        return when {
            time != 0 -> time
            else -> compareValues(
                (a as ScheduleListItem.Entry).title.lowercase(Locale.ROOT),
                (b as ScheduleListItem.Entry).title.lowercase(Locale.ROOT)
            )
        }
    }
}
