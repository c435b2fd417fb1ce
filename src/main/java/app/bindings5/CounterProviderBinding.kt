/*
 * Wraps a CounterBindings call and returns its result as a nullable Counter, so a non-null result
 * of any other type throws.
 */
package app.bindings5

import app.counterbindings.CounterBindings
import app.di.Scope
import app.parameters.Parameters
import com.allevan.lorroren.counter.Counter

class CounterProviderBinding(val provider: CounterBindings) : (Scope, Parameters) -> Any? {

    override fun invoke(p1: Scope, p2: Parameters): Any? = provider.invoke(p1, p2) as Counter<*>?

}
