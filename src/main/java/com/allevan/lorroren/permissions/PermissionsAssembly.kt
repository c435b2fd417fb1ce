/*
 * Registers PermissionsManager with the component registry as a singleton built by
 * PermissionsFactory, under a Unit qualifier. configure leaves the feature configuration
 * unchanged.
 */
package com.allevan.lorroren.permissions

import app.di5.FeatureModule
import configuration.FeatureConfiguration
import permissionfactories.PermissionsFactory
import permissions.PermissionsManager
import registry.BindingScope
import registry.ComponentRegistry

public class PermissionsAssembly : FeatureModule {
    override fun configure(config: FeatureConfiguration) {
    }

    override fun register(registry: ComponentRegistry) {
        registry.register(PermissionsManager::class, BindingScope.SINGLETON, Unit, PermissionsFactory(0))
    }
}
