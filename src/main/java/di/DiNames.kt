/*
 * Gives this package's names to the dependency container's classes as aliases, thin subclasses and
 * forwarding functions. The accessors container, rootScope, currentContainer and
 * dependencyContainer all call LogProvider.require(). requireDependency unwraps a result through
 * ku.Resolutions.unwrap.
 */
package di

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ComponentRegistry = nq.DependencyContainer

abstract class Scope : injection.Scope()

abstract class BindingBuilder : di.Scope()

abstract class BindingScope : app.scope.ServiceScope() {
    companion object {
        @JvmField
        val SINGLETON = nq.Lifetime.SINGLETON

        @JvmField
        val PROVIDER = nq.Lifetime.PROVIDER
    }
}

abstract class Injector : bindings.BindingScope() {
    companion object {
        @JvmStatic
        fun container(): kq.LogSink = jq.LogProvider.require()

        @JvmStatic
        fun rootScope(): kq.LogSink = jq.LogProvider.require()
    }
}

typealias ServiceScope = oq.Resolver

typealias ServiceScopeImpl = kq.LogSink

typealias LogProvider = jq.LogProvider

typealias Dependencies = jq.LogProvider

typealias InjectorHolder = jq.LogProvider

fun currentContainer(): kq.LogSink = jq.LogProvider.require()

fun dependencyContainer(): kq.LogSink = jq.LogProvider.require()

fun <T> requireDependency(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

/**
 * These four open classes add nothing to oq.a_2; each passes type, resolver and qualifier to it
 * unchanged.
 */
open class LazyDependency<T : Any>(type: kotlin.reflect.KClass<T>, resolver: oq.Resolver, qualifier: Any?) : oq.a_2<T>(type, resolver, qualifier)

open class ProviderRef<T : Any>(type: kotlin.reflect.KClass<T>, resolver: oq.Resolver, qualifier: Any?) : oq.a_2<T>(type, resolver, qualifier)

open class BindingProvider<T : Any>(type: kotlin.reflect.KClass<T>, resolver: oq.Resolver, qualifier: Any?) : oq.a_2<T>(type, resolver, qualifier)

open class ProviderFactory<T : Any>(type: kotlin.reflect.KClass<T>, resolver: oq.Resolver, qualifier: Any?) : oq.a_2<T>(type, resolver, qualifier)
