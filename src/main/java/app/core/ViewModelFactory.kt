package app.core

/** A view model's definition in the container: what it builds from the resolver and the lookup's parameters. */
typealias ViewModelFactory = (oq.c_2, mq.a_2) -> Any?
