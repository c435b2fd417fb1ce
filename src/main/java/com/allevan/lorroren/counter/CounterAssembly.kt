/*
 * Binds CounterLookup with Unit as its qualifier to a CounterResolver built from the registry's
 * own locator and a Logger it supplies; configure does nothing.
 */
package com.allevan.lorroren.counter

import app.di5.FeatureModule
import context.ModuleContext
import registry.BindingScope
import registry.ComponentRegistry

class CounterAssembly : FeatureModule {
    override fun assemble(
        componentRegistry: ComponentRegistry
    ) {
        // The lambda's receiver is passed as the resolver's ServiceLocator, and get() fetches the
        // Logger from it.
        componentRegistry.register(CounterLookup::class, BindingScope.PROVIDER, Unit) {
            CounterResolver(
                scope = this,
                logger = get()
            )
        }
    }

    override fun configure(
        moduleContext: ModuleContext
    ) {
    }
}
