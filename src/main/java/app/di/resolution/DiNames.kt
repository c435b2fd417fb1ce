package app.di.resolution

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

fun <T> results.Result<T>.requireValue(): T = ku.Resolutions.unwrap(this)
