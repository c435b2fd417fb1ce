package locator

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

abstract class ServiceLocator : container.ScopedContainer() {
    companion object {
        @JvmStatic
        fun current(): kq.LogSink = jq.LogProvider.require()

        @JvmStatic
        fun container(): kq.LogSink = jq.LogProvider.require()

        /** What the app's container binds under [key]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun resolve(key: kotlin.reflect.KClass<*>): Any = jq.LogProvider.require().locate(key as kotlin.reflect.KClass<Any>)
    }
}

abstract class LogSink : locator.ServiceLocator()

typealias DefaultServiceLocator = kq.LogSink

object Locator {
    @JvmStatic
    fun current(): kq.LogSink = jq.LogProvider.require()
}

typealias LogProvider = jq.LogProvider

typealias Locators = jq.LogProvider

fun currentContainer(): kq.LogSink = jq.LogProvider.require()

fun currentEnvironment(): kq.LogSink = jq.LogProvider.require()

fun localServiceLocator(): kq.LogSink = jq.LogProvider.require()

fun serviceLocator(): kq.LogSink = jq.LogProvider.require()
