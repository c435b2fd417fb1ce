/*
 * Creates an EventProcessor from an event data processor and configuration holder, passing both in
 * that order.
 */
package app.bindings6

import com.allevan.event.recipe.EventConfigurationHolder
import com.allevan.event.EventProcessor

object EventProcessorFactory : (EventDataProcessor, EventConfigurationHolder) -> EventProcessor {
    override fun invoke(
        p1: EventDataProcessor, p2: EventConfigurationHolder
    ): EventProcessor = EventProcessor(p1, p2)
}
