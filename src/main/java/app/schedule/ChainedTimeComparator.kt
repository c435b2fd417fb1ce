package app.schedule

import com.allevan.event.data.TimedScheduleItem
import java.util.Comparator

/**
 * Compares by [primary], and by the items' end times using [secondary] when [primary] finds them equal.
 */
class ChainedTimeComparator(@JvmField val primary: TimeComparator, @JvmField val secondary: nr.c_2) :
    Comparator<TimedScheduleItem> {
    override fun compare(item1: TimedScheduleItem, item2: TimedScheduleItem): Int {
        val comparison = primary.compare(item1, item2)
        // Only items that tie on start reach the end-time check, e.g. two 18:00 starts ending at
        // 19:00 and 20:00.
        if (comparison != 0) return comparison
        return secondary.compare(item1.timing.end, item2.timing.end)
    }
}
