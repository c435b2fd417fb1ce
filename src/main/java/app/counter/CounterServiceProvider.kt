/*
 * Invoking it fetches the CounterLookup binding from the scope by class and qualifier and passes
 * the result through resolved.
 */
package app.counter

import com.allevan.lorroren.counter.CounterLookup as CounterProvider
import di.ServiceScope
import injection.resolved
import parameters.ParametersHolder

/**
 * Provides a [CounterProvider] from the service scope.
 */
internal class CounterServiceProvider(
    private val container: ServiceScope,
    private val qualifier: Any,
    private val parameters: Array<out Any?>,
) : () -> Any? {

    /**
     * copyOf(0) yields a zero-length array, so none of the supplied parameters reach the lookup.
     */
    override fun invoke(): Any? = resolved(
        container.get(CounterProvider::class, qualifier, ParametersHolder(parameters.copyOf(0))),
    )
}
