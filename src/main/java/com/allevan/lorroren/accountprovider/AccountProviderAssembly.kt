/*
 * Binds AccountProviderResolver under the PROVIDER scope with a Unit qualifier, built through a
 * ProviderBinding; configure does nothing.
 */
package com.allevan.lorroren.accountprovider

import container.ConfigContext
import di.BindingScope
import di.ComponentRegistry
import app.di5.FeatureModule
import provision.ProviderBinding

class AccountProviderAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.bind(AccountProviderResolver::class, BindingScope.PROVIDER, Unit, ProviderBinding(0))
    }

    override fun configure(config: ConfigContext) {

    }
}
