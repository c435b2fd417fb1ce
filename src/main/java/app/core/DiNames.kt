package app.core

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ServiceLocator = kq.LogSink

typealias LogProvider = jq.LogProvider

typealias Parameters = mq.a_2

fun <T> unwrapService(result: results.Result<T>): T = ku.Resolutions.unwrap(result)
