package app.di5

import nq.DependencyContainer
import oq.Resolver

/**
 * A part of the app that registers its bindings in the container (register), then, once the
 * global locator is set, runs its hook with the container (onRegistered). The assemblies name both
 * sides in several ways: each name is an empty default that the two entry points call.
 */
interface FeatureModule {

    fun register(container: DependencyContainer) {
        assemble(container)
        registerComponents(container)
        registerDependencies(container)
        bindDependencies(container)
        bind(container)
        registerServices(container)
        configure(container)
    }

    fun onRegistered(resolver: Resolver) {
        configure(resolver)
        unregister(resolver)
        start(resolver)
        initialize(resolver)
        registerListeners(resolver)
        setUp(resolver)
        bindEvents(resolver)
        onStart(resolver)
        onComponentsRegistered(resolver)
    }

    fun assemble(container: DependencyContainer) {}

    fun registerComponents(container: DependencyContainer) {}

    fun registerDependencies(container: DependencyContainer) {}

    fun bindDependencies(container: DependencyContainer) {}

    fun bind(container: DependencyContainer) {}

    fun registerServices(container: DependencyContainer) {}

    fun configure(container: DependencyContainer) {}

    fun configure(resolver: Resolver) {}

    fun unregister(resolver: Resolver) {}

    fun start(resolver: Resolver) {}

    fun initialize(resolver: Resolver) {}

    fun registerListeners(resolver: Resolver) {}

    fun setUp(resolver: Resolver) {}

    fun bindEvents(resolver: Resolver) {}

    fun onStart(resolver: Resolver) {}

    fun onComponentsRegistered(resolver: Resolver) {}
}
