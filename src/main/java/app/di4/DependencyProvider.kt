package app.di4

/** A definition of the dependency container: what it builds from the resolver and the lookup's parameters. */
typealias DependencyProvider = (oq.Resolver, mq.a_2) -> Any?
