package com.allevan.event.performers

import app.bindings5.PerformerDetailFeatureFactory
import app.bindings5.PerformersFactoryA
import app.details.PerformerDetailFeature
import app.di5.FeatureModule
import app.favorites.ElementProvider
import assemblycontext.AssemblyContext
import com.allevan.event.performers.data.repository.PerformerRepository
import eventwiring.RepositoryBindings
import favoritestorage.MyActivitiesStore
import featureregistration.registerFeature
import performerwiring.PerformerBindings
import registry.BindingScope
import registry.ComponentRegistry

/**
 * Registers the performer repository, the performers list's provider and feature, the performer detail
 * (`Event.PerformerDetail` v1) and the user's performers ("MyPerformers").
 */
class PerformersAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.register(PerformerRepository::class, BindingScope.PROVIDER, Unit, PerformerBindings(0))
        registry.register(ElementProvider::class, BindingScope.PROVIDER, "ListProvider.Performers", PerformerBindings(1))
        registry.register(MyActivitiesStore::class, BindingScope.SINGLETON, "MyPerformers", RepositoryBindings(3))

        registry.registerFeature(PerformersListFeature.KEY, PerformersFactoryA)
        registry.registerFeature(PerformerDetailFeature.FEATURE_KEY, PerformerDetailFeatureFactory)
    }

    override fun configure(context: AssemblyContext) {}
}
