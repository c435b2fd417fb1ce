/*
 * Registers FilteringHandler under BindingScope.PROVIDER with a factory lambda that builds it with
 * no arguments; configure adds nothing further for this module.
 */
package com.allevan.lorroren.filtering

import container.ComponentContainer
import app.di5.FeatureModule
import registry.BindingScope
import registry.ComponentRegistry

class FilteringAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.register(FilteringHandler::class, BindingScope.PROVIDER, Unit, { FilteringHandler() })
    }

    override fun configure(container: ComponentContainer) {}
}
