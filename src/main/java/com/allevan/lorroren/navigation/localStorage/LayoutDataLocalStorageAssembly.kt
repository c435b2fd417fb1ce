/*
 * Registers layout data bindings with a component registry: a repository supplied by a factory,
 * one shared storage container, and a storage created for each request around that container.
 * Configuration adds nothing.
 */
package com.allevan.lorroren.navigation.localStorage

import app.di5.FeatureModule
import context.ModuleContext
import layoutdata.LayoutDataRepository as LayoutData
import app.provider.LayoutDataFactory
import registry.BindingScope
import registry.ComponentRegistry
import storage.LayoutDataLocalStorage
import storage.LayoutDataLocalStorageContainer

internal class LayoutDataLocalStorageAssembly : FeatureModule {

    override fun register(componentRegistry: ComponentRegistry) {
        // This binding uses Unit as its qualifier, while the two bindings below are keyed by
        // strings.
        componentRegistry.register(LayoutData::class, BindingScope.PROVIDER, Unit, LayoutDataFactory())
        componentRegistry.register(
            LayoutDataLocalStorageContainer::class,
            BindingScope.SINGLETON,
            "LayoutDataLocalStorageContainer",
        ) {
            LayoutDataLocalStorageContainer()
        }
        componentRegistry.register(
            LayoutDataLocalStorage::class,
            BindingScope.PROVIDER,
            "LayoutDataLocalStorage",
        ) {
            LayoutDataLocalStorage(
                service = get<LayoutDataLocalStorageContainer>("LayoutDataLocalStorageContainer"),
                configuration = app.core.LocalStorage.Configuration(lazyOf("")),
            )
        }
    }

    override fun configure(context: ModuleContext) {}
}
