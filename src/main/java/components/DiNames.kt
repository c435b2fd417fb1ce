package components

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

typealias ComponentRegistry = nq.DependencyContainer

typealias BindingScope = nq.Lifetime

// The wiring's names for the widget initializers built from the route controller and the metrics service
// (app.wiring's constructor references, bound by PairProvisionBindingB and D): the button's and the carousel's.
internal typealias RouteMetricsController = com.allevan.lorroren.widgets.initializer.ButtonWidgetInitializer

internal typealias RouteMetricsControllerAlt = com.allevan.lorroren.widgets.initializer.CarouselWidgetInitializer
