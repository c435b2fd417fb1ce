package services

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ServiceContainer = kq.LogSink

object ServiceLocator {
    @JvmStatic
    fun get(): kq.LogSink = jq.LogProvider.require()
}

fun <T> unwrap(result: results.Result<T>): T = ku.Resolutions.unwrap(result)

fun <T> requireService(result: results.Result<T>): T = ku.Resolutions.unwrap(result)
