package container

// The names this package's files use for the dependency container's classes (nq.DependencyContainer,
// oq.Resolver, kq.LogSink, jq.LogProvider, mq.Parameters, results.Result), joined to them.

import logger.Logger as EnvironmentLogger

typealias ComponentRegistry = nq.DependencyContainer

typealias BindingScope = nq.Lifetime

typealias ComponentContainer = oq.Resolver

typealias ConfigContext = oq.Resolver

abstract class DependencyContainer : di.Injector() {
    /** The environment's logger, made with it; Java also reads it as kq.b_2's a. */
    @JvmField
    val logger: EnvironmentLogger = EnvironmentLogger()
}

abstract class Container : kq.DefaultDependencyRegistry()

abstract class ScopedContainer : container.Container()

typealias DefaultContainer = kq.LogSink

typealias ContainerImpl = kq.LogSink

typealias ServiceContainer = kq.LogSink

typealias DefaultDependencyContainer = kq.LogSink

typealias DependencyContainerImpl = kq.LogSink
