package setup

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias Configuration = oq.Resolver

typealias ModuleContext = oq.Resolver

typealias SetupContext = oq.Resolver

typealias ModuleSetup = oq.Resolver
