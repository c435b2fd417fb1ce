package com.allevan.lorroren.search

import app.di5.FeatureModule
import registrar.FeatureRegistrar
import registry.ComponentRegistry
import scope.ModuleScope
import searchactivity.SearchActivityFactory
import searchscreen.SearchScreen

/**
 * Registers the search feature.
 */
class SearchAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        val key = SearchFeature.SearchFeature
        // Reads SearchScreen.id before the feature is registered.
        SearchScreen.id
        // The search activity is registered under SearchFeature.KEY.
        FeatureRegistrar.registerFeature(
            registry = registry,
            key = key,
            activityFactory = SearchActivityFactory(1),
        )
    }

    override fun unregister(scope: ModuleScope) {
    }
}
