/*
 * Invoking it fetches the LinkResolver binding from the scope by class and qualifier and passes
 * the result through resolved.
 */
package app.counter

import di.ServiceScope
import injection.resolved
import com.allevan.lorroren.links.resolver.LinkResolver
import parameters.ParametersHolder

/**
 * Provides a [LinkResolver] from the service scope.
 */
internal class ServiceProvider(
    private val container: ServiceScope,
    private val qualifier: Any,
    private val parameters: Array<out Any?>,
) : () -> Any? {

    /**
     * copyOf(0) yields a zero-length array, so none of the supplied parameters reach the lookup.
     */
    override fun invoke(): Any? = resolved(
        container.get(LinkResolver::class, qualifier, ParametersHolder(parameters.copyOf(0))),
    )
}
