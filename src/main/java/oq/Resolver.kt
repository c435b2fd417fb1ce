package oq

import ku.Resolutions
import kotlin.reflect.KClass
import registry.Registration
import results.Result

/**
 * What definitions and hooks look bindings up with. get, b, component and bind are the names the
 * callers use for resolve; the result holds null when nothing is bound under that type and
 * qualifier.
 */
abstract class Resolver {

    abstract fun <T : Any> resolve(type: KClass<T>, qualifier: Any?, parameters: mq.a_2): Result<T>

    /** The registrations the filter accepts, in the order they were made. */
    abstract fun select(filter: (Registration<*>) -> Boolean): ArrayList<Registration<*>>

    fun <T : Any> get(service: KClass<T>, type: Any?, args: mq.a_2): Result<T> = resolve(service, type, args)

    fun <T : Any> b(type: KClass<T>, qualifier: Any?, parameters: mq.a_2): Result<T> = resolve(type, qualifier, parameters)

    fun <T : Any> component(type: KClass<T>, qualifier: Any?, parameters: mq.a_2): Result<T> = resolve(type, qualifier, parameters)

    fun <T : Any> bind(type: KClass<T>, qualifier: Any?, args: mq.a_2): Result<T> = resolve(type, qualifier, args)

    fun <T : Any> locate(type: KClass<T>): T = Resolutions.unwrap(resolve(type, Unit, mq.Parameters()))

    fun findBindings(filter: (Registration<*>) -> Boolean): ArrayList<Registration<*>> = select(filter)

    fun getAll(filter: (Registration<*>) -> Boolean): ArrayList<Registration<*>> = select(filter)

    inline fun <reified T : Any> get(qualifier: Any? = Unit, parameters: Array<out Any?> = emptyArray()): T =
        Resolutions.unwrap(resolve(T::class, qualifier, mq.Parameters(*parameters)))

    inline fun <reified T : Any> inject(): Lazy<T> = lazy { get<T>() }
}

abstract class c_2 : Resolver()

abstract class BindingContext : c_2()

abstract class Registry : BindingContext()

typealias ModuleBuilder = Resolver

typealias ComponentBuilder = Resolver

/** A dependency looked up each time it is invoked, from the resolver it was made with. */
open class a_2<T : Any>(private val type: KClass<T>, private val resolver: Resolver, private val qualifier: Any?) : () -> T {
    override fun invoke(): T = Resolutions.unwrap(resolver.resolve(type, qualifier, mq.Parameters()))

    fun locate(): T = invoke()

    fun get(): T = invoke()
}

open class LazyDependency<T : Any>(type: KClass<T>, resolver: Resolver, qualifier: Any?) : a_2<T>(type, resolver, qualifier)

open class JavaSerialObjectToClass<T : Any>(type: KClass<T>, resolver: Resolver, qualifier: Any?) : LazyDependency<T>(type, resolver, qualifier)
