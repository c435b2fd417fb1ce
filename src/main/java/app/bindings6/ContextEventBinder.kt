/*
 * Creates a ContextEvent via ContextEventFactory with all three arguments resolved from the scope;
 * parameters go unused.
 */
package app.bindings6

import com.allevan.di.ParametersHolder
import com.allevan.di.Scope

internal class ContextEventBinder :
    (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): Any = ContextEventFactory(
        p1.get(),
        p1.get(),
        p1.get(),
    )
}
