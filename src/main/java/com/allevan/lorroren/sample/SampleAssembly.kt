package com.allevan.lorroren.sample

import app.di5.FeatureModule
import registrar.FeatureRegistrar
import registry.ComponentRegistry
import app.sample.SampleActivityFactory
import scope.ModuleScope

/**
 * Registers the sample feature with the component registry.
 */
class SampleAssembly : FeatureModule {

    /**
     * Registers under SampleFeature.KEY, which SampleFeature also reports as featureKey, so the
     * registry entry matches the definition.
     */
    override fun register(registry: ComponentRegistry) {
        val key = SampleFeature.KEY
        // Reads SampleScreen.id before the feature is registered.
        FeatureRegistrar.registerFeature(
            registry = registry,
            key = key,
            activityFactory = SampleActivityFactory,
        )
    }

    override fun unregister(scope: ModuleScope) {
    }
}
