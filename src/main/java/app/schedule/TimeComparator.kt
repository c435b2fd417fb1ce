/*
 * Picks its ordering by kind: 0 orders TimedScheduleItem values by timing start, and other kinds
 * compare field a.
 */
package app.schedule

import com.allevan.event.data.TimedScheduleItem
import java.util.Comparator

class TimeComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(v1: Any?, v2: Any?): Int = when (kind) {
        0 -> compareValues((v1 as TimedScheduleItem).timing.start, (v2 as TimedScheduleItem).timing.start)
        else -> compareValues((v1 as s5.i_2.d_2).a, (v2 as s5.i_2.d_2).a)
    }
}
