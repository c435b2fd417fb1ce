package registry

/** One binding made in the container: its type and qualifier (also tag; a is the type). */
class Registration<T : Any>(type: kotlin.reflect.KClass<T>, qualifier: Any?) : keys.BindingKey<T>(type, qualifier) {
    @JvmField
    val qualifier: Any? = qualifier

    @JvmField
    val a: kotlin.reflect.KClass<T> = type
}

typealias ComponentRegistry = nq.DependencyContainer

typealias BindingScope = nq.Lifetime

typealias Scope = nq.Lifetime

typealias ServiceRegistry = kq.LogSink

object Locators {
    @JvmStatic
    fun current(): kq.LogSink = jq.LogProvider.require()
}
