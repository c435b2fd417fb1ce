package component

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ComponentRemover = oq.Resolver

typealias Provider<T> = oq.a_2<T>
