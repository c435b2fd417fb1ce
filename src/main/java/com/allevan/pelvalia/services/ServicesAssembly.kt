/*
 * Registers the virtual card repository and the profile repository in the component registry as
 * singletons, each built from dependencies that get() resolves from the same registry; configure
 * does nothing.
 */
package com.allevan.pelvalia.services

import app.di5.FeatureModule
import cards.VirtualCardRepository
import injection.BindingScope
import injection.ComponentRegistry
import startup.AssemblyContext

class ServicesAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.bind(VirtualCardRepository::class, BindingScope.SINGLETON, Unit) {
            VirtualCardRepository(
                actions = get(),
                language = get(),
                logger = get(),
            )
        }
        registry.bind(profile.ProfileRepository::class, BindingScope.SINGLETON, Unit) { profile.ProfileRepository(get(), get()) }
    }

    override fun configure(context: AssemblyContext) {}
}
