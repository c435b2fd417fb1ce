/*
 * Pulls in the Showclix and TicketsScan assemblies, then binds both ProviderFactory and
 * TicketingProviders to lambdas that construct a ProviderResolver, so either type leads to the
 * same resolving logic.
 */
package com.allevan.ticketing

import app.di5.FeatureModule
import com.allevan.ticketing.providers.ProviderResolver
import com.allevan.ticketing.providers.showclix.ShowclixAssembly
import com.allevan.ticketing.ticketsscan.TicketsScanAssembly
import configuration.ModuleConfig
import ticketing.providers.ProviderFactory
import registry.BindingScope
import registry.ComponentRegistry

class TicketingAssembly : FeatureModule {
    override fun register(registry: ComponentRegistry) {
        // Showclix ticketing service
        registry.include(ShowclixAssembly())

        registry.include(TicketsScanAssembly())

        registry.bind(
            ProviderFactory::class,
            BindingScope.PROVIDER,
            Unit,
            { ProviderResolver() }
        )
        registry.bind(providers.TicketingProviders::class, BindingScope.PROVIDER, Unit, { ProviderResolver() })
    }

    /**
     * Left empty because the module takes no settings from its configuration.
     */
    override fun configure(config: ModuleConfig) {
    }
}
