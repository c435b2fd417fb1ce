/*
 * Aliases and thin subclasses for the container's types, plus three functions that return the
 * environment held by jq.LogProvider and throw IllegalStateException when none is set.
 */
package injection

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ComponentRegistry = nq.DependencyContainer

typealias BindingScope = nq.Lifetime

/**
 * ConfigurationBuilder and DependencyScope name the same type, oq.Resolver.
 */
typealias ConfigurationBuilder = oq.Resolver

/**
 * Scope and Container add nothing to the classes they extend.
 */
abstract class Scope : oq.Registry()

abstract class Container : binding.BindingBuilder()

typealias DependencyScope = oq.Resolver

typealias DefaultInjector = kq.LogSink

/**
 * Five names here all stand for jq.LogProvider.
 */
typealias LogProvider = jq.LogProvider

typealias GlobalLocator = jq.LogProvider

typealias Injector = jq.LogProvider

typealias Dependencies = jq.LogProvider

typealias Injection = jq.LogProvider

fun currentContainer(): kq.LogSink = jq.LogProvider.require()

fun globalContainer(): kq.LogSink = jq.LogProvider.require()

fun injector(): kq.LogSink = jq.LogProvider.require()

/**
 * Hands its values, spread, to ParametersHolder.
 */
open class Parameters(vararg values: Any?) : parameters.ParametersHolder(*values)

typealias InjectionParameters = mq.a_2

/**
 * resolved, requireResolved and unwrapInstance all pass the result to ku.Resolutions.unwrap.
 */
fun <T> resolved(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> requireResolved(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> unwrapInstance(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

typealias ServiceProvider<T> = oq.a_2<T>

/**
 * Passes type, resolver and qualifier unchanged to oq.a_2; T must be a non-null type.
 */
open class ScopedProvider<T : Any>(type: kotlin.reflect.KClass<T>, resolver: oq.Resolver, qualifier: Any?) : oq.a_2<T>(type, resolver, qualifier)
