package app.locator

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias LogSink = kq.LogSink

object ServiceLocator {
    @JvmStatic
    fun current(): kq.LogSink = jq.LogProvider.require()
}

typealias BaseLocator = jq.LogProvider

object Locals {
    val current: kq.LogSink
        get() = jq.LogProvider.require()
}
