package com.allevan.core.services.manager

import app.bindings4.ConfigBindings
import app.bindings4.ManagerBindings
import app.bindings4.ServiceManager
import app.di5.FeatureModule
import nq.DependencyContainer
import nq.Lifetime

/**
 * The services configuration (stored under "services_config") and the manager of every bound
 * Service, which reads it.
 */
class ServiceManagerAssembly : FeatureModule {

    override fun register(container: DependencyContainer) {
        container.define(ServicesConfigurationStore::class, Lifetime.SINGLETON, Unit, ConfigBindings(0))
        container.define(ServiceManager::class, Lifetime.SINGLETON, Unit, ManagerBindings())
    }
}
