package com.allevan.core.services.manager

import app.bindings4.ManagerBindings
import app.di5.FeatureModule
import app.services.ServiceObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nq.DependencyContainer
import nq.Lifetime
import oq.Resolver
import support.ServiceSupport

/**
 * The services configuration (stored under "services_config") and the manager of every bound
 * Service, which reads it; the manager follows the main activity's ServiceObserver and starts with the app.
 */
class ServiceManagerAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(ServicesConfigurationStore::class, Lifetime.SINGLETON, Unit) {
            ServicesConfigurationStore(get("ConfigurationLocalStorage"), CoroutineScope(Dispatchers.Default), ServicesConfiguration.serializer(), "services_config")
        }
        container.define(ServiceObserver::class, Lifetime.SINGLETON, Unit) { ServiceObserver() }
        container.define(ServiceSupport::class, Lifetime.SINGLETON, Unit) { get<ServiceObserver>() }
        container.define(ServiceManager::class, Lifetime.SINGLETON, Unit, ManagerBindings())
    }

    override fun start(resolver: Resolver) {
        resolver.get<ServiceManager>().start()
    }
}
