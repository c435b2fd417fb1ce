/*
 * Ignores scope and parameters, returning a fresh RemindersFeature from DefaultEventFactory on
 * each call.
 */
package app.bindings6

import com.allevan.di.ParametersHolder
import com.allevan.di.Scope

internal class DefaultEventBinder :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any = DefaultEventFactory()
}
