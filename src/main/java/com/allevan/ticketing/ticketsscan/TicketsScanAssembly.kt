/*
 * Registers the tickets scan feature under its feature key with a view-model binder. It then binds
 * TicketsScanViewModel as a ViewModel in provider scope, using a ProviderBinderFactory that wraps
 * a ProviderViewModelBinder.
 */
package com.allevan.ticketing.ticketsscan

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import features.registerFeature
import registry.BindingScope
import registry.ComponentRegistry
import setup.SetupContext
import ticketing.ProviderBinderFactory
import ticketing.ProviderViewModelBinder
import ticketing.TicketsScanViewModel
import ticketing.TicketsScanViewModelBinder

class TicketsScanAssembly : FeatureModule {
    override fun registerDependencies(registry: ComponentRegistry) {
        registerFeature(
            registry,
            TicketsScanFeature.FEATURE_KEY,
            TicketsScanViewModelBinder(),
        )

        val binder = ProviderViewModelBinder(0)
        registry.bind(
            ViewModel::class,
            BindingScope.PROVIDER,
            TicketsScanViewModel::class.java,
            ProviderBinderFactory(0, binder),
        )
    }

    /**
     * Nothing is needed beyond the bindings made in registerDependencies.
     */
    override fun configure(c: SetupContext) = Unit
}
