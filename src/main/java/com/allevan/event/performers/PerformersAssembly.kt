/*
 * Registers the performers' bindings with a ComponentRegistry: the repository, the list's element
 * provider, the user's performers store, the list and detail features, and the search provider,
 * condition and counter under their keys. Only the "MyPerformers" store is registered as a
 * SINGLETON; every other typed binding here is PROVIDER-scoped. configure adds nothing, so all the
 * work happens during registration.
 */
package com.allevan.event.performers

import app.bindings5.PerformerDetailFeatureFactory
import app.bindings5.PerformersFactoryA
import app.bindings5.ProviderDispatchE
import app.counter.PerformersCounter
import activitywiring.ConditionBindingWrapper
import activitywiring.CounterBindingWrapper
import com.allevan.event.favorites.myPerformers.IsInMyPerformersCondition
import com.allevan.event.searchProvider.PerformersSearchProvider
import com.allevan.lorroren.counter.Counter
import conditionproviders.ConditionProvider
import eventwiring.ConditionBindings
import eventwiring.CounterBindings
import searchproviders.SearchProvider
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
 * (`Event.PerformerDetail` v1), the user's performers ("MyPerformers"), the search provider `Event.Performers`, the
 * condition `Event.IsInMyPerformers` and the counter `Event.MyPerformers`.
 */
class PerformersAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        registry.register(PerformerRepository::class, BindingScope.PROVIDER, Unit, PerformerBindings(0))
        // The qualifier "ListProvider.Performers" is the same string PerformersListFeature returns
        // as its subtitle. Renaming one without the other leaves the two no longer matching.
        registry.register(ElementProvider::class, BindingScope.PROVIDER, "ListProvider.Performers", PerformerBindings(1))
        // This store is typed only as MyActivitiesStore, so it is told apart from other stores of
        // that type by the "MyPerformers" qualifier. PerformersListFeature also returns that
        // string as its footer.
        registry.register(MyActivitiesStore::class, BindingScope.SINGLETON, "MyPerformers", RepositoryBindings(3))

        // Features are registered by their FeatureKey with factory objects, apart from the
        // class-typed bindings above.
        registry.registerFeature(PerformersListFeature.KEY, PerformersFactoryA)
        registry.registerFeature(PerformerDetailFeature.FEATURE_KEY, PerformerDetailFeatureFactory)

        // The search provider, condition and counter are each qualified by their class's companion
        // key. A lookup by that key therefore reaches these bindings; the condition and counter
        // bindings are wrapped before they are registered.
        registry.register(SearchProvider::class, BindingScope.PROVIDER, PerformersSearchProvider.SEARCH_PROVIDER_KEY, ProviderDispatchE(0))
        registry.register(ConditionProvider::class, BindingScope.PROVIDER, IsInMyPerformersCondition.CONDITION_KEY, ConditionBindingWrapper(ConditionBindings(4)))
        registry.register(Counter::class, BindingScope.PROVIDER, PerformersCounter.KEY, CounterBindingWrapper(CounterBindings(3)))
    }

    override fun configure(context: AssemblyContext) {}
}
