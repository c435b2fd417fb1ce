package com.allevan.lorroren.search

import androidx.lifecycle.s0_2
import definition.Definition
import app.di5.FeatureModule
import registrar.FeatureRegistrar
import registry.BindingScope
import registry.ComponentRegistry
import scope.ModuleScope
import searchactivity.SearchActivityFactory
import searchcomponent.SearchComponent
import searchfactory.SearchComponentFactory
import searchscreen.SearchScreen

/**
 * Registers the search feature and binds its [SearchComponent] provider.
 */
class SearchAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        val key = SearchFeature.SearchFeature
        // Reads SearchScreen.id before the feature is registered.
        SearchScreen.id
        // The search activity is registered under SearchFeature.KEY before the component binding.
        FeatureRegistrar.registerFeature(
            registry = registry,
            key = key,
            activityFactory = SearchActivityFactory(1),
        )
        val factory = SearchComponentFactory(2)
        val definition = Definition(1, factory)
        // Binds SearchComponent with the PROVIDER scope, keyed by s0_2, using the definition that
        // wraps SearchComponentFactory.
        registry.bind(s0_2::class, BindingScope.PROVIDER, SearchComponent::class.java, definition)
    }

    override fun unregister(scope: ModuleScope) {
    }
}
