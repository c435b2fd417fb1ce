package events

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias EventRegistry = oq.Resolver

typealias ScreenViewEvent = screenparams.ScreenParameterProvider
