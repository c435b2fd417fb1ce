package provider

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias Resolver = oq.Resolver

typealias LogProvider = jq.LogProvider

typealias Injectable<T> = oq.a_2<T>

typealias Provider<T> = oq.a_2<T>

typealias InstanceProvider<T> = oq.a_2<T>
