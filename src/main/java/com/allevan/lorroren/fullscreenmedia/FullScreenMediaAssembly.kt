/*
 * Registers the full-screen media feature in the component registry under its feature key, paired
 * with a new factory; module configuration is a no-op.
 */
package com.allevan.lorroren.fullscreenmedia

import configuration.ModuleConfiguration
import fullscreenmedia.FullScreenMediaFactory
import features.feature
import app.di5.FeatureModule
import registry.ComponentRegistry

public class FullScreenMediaAssembly : FeatureModule {

    override fun assemble(registry: ComponentRegistry) {
        registry.feature(
            key = FullScreenMediaFeature.FEATURE_KEY,
            factory = FullScreenMediaFactory(),
        )
    }

    override fun configure(config: ModuleConfiguration) = Unit
}
