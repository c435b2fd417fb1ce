/*
 * Chooses the mapping by kind: 0 truncates a TimedScheduleItem's start to the hour, and other
 * kinds build an n_2 from a two-element list.
 */
package app.schedule

import com.allevan.event.data.TimedScheduleItem
import java.time.temporal.ChronoUnit
import app.module.bindings.v1_2
import x2.n_2

class ScheduleMapper(@JvmField val kind: Int) : (Any?) -> Any {
    override operator fun invoke(v: Any?): Any = when (kind) {
        // For example, a start of 14:37:12 maps to 14:00, so every item in that hour maps to the
        // same value.
        0 -> (v as TimedScheduleItem).timing.start.truncatedTo(ChronoUnit.HOURS)
        else -> {
            with(v as List<*>) {
                n_2(
                    v1_2.e.let { binding ->
                        when (get(0)) {
                            // Element 0 goes through binding b only when it is neither null nor
                            // false.
                            null, false -> null
                            else -> (binding.b as (Any?) -> Any?)(get(0))
                        } as n_2.a_2
                    }.a,
                    get(1) as Boolean,
                )
            }
        }
    }
}
