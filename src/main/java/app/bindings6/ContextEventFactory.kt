/*
 * Function object that builds a ContextEvent from a context, an event data processor and a
 * configuration holder, passing them on in the same order.
 */
package app.bindings6

import android.content.Context
import com.allevan.event.recipe.EventConfigurationHolder
import com.allevan.event.ContextEvent

object ContextEventFactory : (
    Context,
    EventDataProcessor,
    EventConfigurationHolder
) -> ContextEvent {
    override fun invoke(
        p1: Context,
        p2: EventDataProcessor,
        p3: EventConfigurationHolder
    ): ContextEvent =
        ContextEvent(
            p1,
            p2,
            p3,
        )
}
