package app.di

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias Scope = oq.Resolver

typealias DefaultContainer = kq.LogSink

typealias Injector = jq.LogProvider

fun appContainer(): kq.LogSink = jq.LogProvider.require()

fun serviceLocator(): kq.LogSink = jq.LogProvider.require()

inline fun <reified T : Any> appLazy(): Lazy<T> = lazy { jq.LogProvider.require().get<T>() }

typealias Provider<T> = oq.a_2<T>
