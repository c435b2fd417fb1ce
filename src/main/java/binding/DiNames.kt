package binding

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias Binder = oq.Resolver

abstract class BindingBuilder : di.BindingBuilder()

/** A binding's type and the qualifier (tag) it was made with. */
open class BindingKey<T : Any>(@JvmField val type: kotlin.reflect.KClass<T>, @JvmField val tag: Any?)
