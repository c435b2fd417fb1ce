package configuration

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ModuleConfiguration = oq.Resolver

typealias FeatureConfiguration = oq.Resolver

typealias ModuleConfig = oq.Resolver
