/*
 * Builds an EventProcessor through EventProcessorFactory, resolving both arguments from the scope;
 * parameters go unused.
 */
package app.bindings6

import com.allevan.di.ParametersHolder
import com.allevan.di.Scope

internal class EventProcessorBinder :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any = EventProcessorFactory(
        p1.get(),
        p1.get(),
    )
}
