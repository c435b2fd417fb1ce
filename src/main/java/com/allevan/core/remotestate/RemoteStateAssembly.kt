/*
 * Binds the remote state store, its storage and a project tag as singletons in the component
 * registry, and leaves the registry unchanged on unregister.
 */
package com.allevan.core.remotestate

import app.services.RemoteStateStore
import app.services.ServiceDefinition
import app.di5.FeatureModule
import nq.BindingScope
import nq.ComponentRegistry
import oq.ModuleBuilder
import ve.ProjectTag
import xf.StateStorage

class RemoteStateAssembly : FeatureModule {
    override fun register(registry: ComponentRegistry) {
        registry.register(RemoteStateStore::class, BindingScope.SINGLETON, Unit, ServiceDefinition(0))
        registry.register(StateStorage::class, BindingScope.SINGLETON, Unit) { StateStorage() }
        // The constructor argument is resolved from the registry through get() when this singleton
        // is first built.
        registry.register(ProjectTag::class, BindingScope.SINGLETON, Unit) { ProjectTag(get()) }
    }

    override fun unregister(builder: ModuleBuilder) {
    }
}
