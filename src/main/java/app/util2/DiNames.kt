package app.util2

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ServiceLocator = oq.Resolver

typealias InjectionScope = oq.Resolver

typealias GlobalLocator = jq.LogProvider

typealias ParametersHolder = mq.a_2

typealias InjectionResults = ku.Resolutions
