/*
 * Builds a PerformersCounter from its one argument, which must be a PerformerRepository or the
 * cast throws.
 */
package app.bindings5

import app.counter.PerformersCounter
import com.allevan.event.performers.data.repository.PerformerRepository

object PerformersCounterFactory : (Any?) -> PerformersCounter {
    override fun invoke(p1: Any?): PerformersCounter =
        PerformersCounter(p1 as PerformerRepository)
}
