/*
 * Registers the activity module's components with the component registry: a repository, the list
 * view model, three feature factories, a list element provider, a favorites store, a search
 * provider, a condition and a counter. Each register call pairs a type, a binding scope, a
 * qualifier and a factory. Only the MyActivitiesStore binding uses SINGLETON scope; every other
 * binding here uses PROVIDER. Since configure is empty, all of this module's setup happens in
 * register.
 */
package com.allevan.event.activity

import activitydata.ActivityRepository
import app.details.ActivityDetailFeature
import activitywiring.ActivitiesListFeatureFactory
import activitywiring.ActivitiesListViewModel
import activitywiring.ActivityDetailFeatureFactory
import activitywiring.ActivityRepositoryFactory
import activitywiring.ConditionBindingWrapper
import activitywiring.Constraints
import activitywiring.CounterBindingWrapper
import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import assemblycontext.AssemblyContext
import com.allevan.event.favorites.myActivities.IsInMyActivitiesCondition
import com.allevan.event.searchProvider.ActivitiesSearchProvider
import com.allevan.lorroren.counter.Counter
import conditionproviders.ConditionProvider
import counters.ActivityCounter
import eventwiring.CarouselHost
import eventwiring.ConditionBindings
import eventwiring.CounterBindings
import eventwiring.RepositoryBindings
import app.bindings5.SearchProviderBinding
import eventwiring.SearchProviderBindings
import app.bindings5.ServiceBindings
import favoritestorage.MyActivitiesStore
import featureregistration.registerFeature
import app.favorites.ElementProvider
import registry.BindingScope
import registry.ComponentRegistry
import searchproviders.SearchProvider
import viewmodelwiring.SingletonFactory

class ActivityAssembly : FeatureModule {

    /**
     * Qualifiers tell apart bindings of the same type. The ViewModel is keyed by the view model's
     * Java class, the repository by Unit, and the rest by string literals or key constants.
     */
    override fun register(registry: ComponentRegistry) {
        // Repositories
        registry.register(ActivityRepository::class, BindingScope.PROVIDER, Unit, ActivityRepositoryFactory(0))

        // ViewModels
        registry.register(
            ViewModel::class,
            BindingScope.PROVIDER,
            ActivitiesListViewModel::class.java,
            Constraints(SingletonFactory(1))
        )

        // Features
        registry.registerFeature(ActivityDetailFeature.FEATURE_KEY, ActivityDetailFeatureFactory())
        // Uses the same key that ActivitiesListFeature reports as its featureKey, pairing that
        // feature definition with this factory.
        registry.registerFeature(ActivitiesListFeature.activitiesListKey, ActivitiesListFeatureFactory())
        // The second list key is bound to CarouselHost rather than a factory named after
        // MyActivitiesListFeature. It differs from the key above only in its second argument, so
        // the two registrations do not share a key value.
        registry.registerFeature(MyActivitiesListFeature.myActivitiesListKey, CarouselHost(3))

        // List provider
        registry.register(
            ElementProvider::class,
            BindingScope.PROVIDER,
            "ListProvider.Activities",
            ServiceBindings(1)
        )

        // My activities store
        registry.register(
            MyActivitiesStore::class,
            BindingScope.SINGLETON,
            "MyActivities",
            RepositoryBindings(1)
        )

        // Search providers
        registry.register(
            SearchProvider::class,
            BindingScope.PROVIDER,
            ActivitiesSearchProvider.SEARCH_PROVIDER_KEY,
            SearchProviderBinding(SearchProviderBindings(2))
        )

        // Conditions
        registry.register(
            ConditionProvider::class,
            BindingScope.PROVIDER,
            IsInMyActivitiesCondition.CONDITION_KEY,
            ConditionBindingWrapper(ConditionBindings(1))
        )

        // Counter
        registry.register(
            Counter::class,
            BindingScope.PROVIDER,
            ActivityCounter.KEY,
            CounterBindingWrapper(CounterBindings(1))
        )
    }

    /**
     * Intentionally empty: this module needs no step after registration.
     */
    override fun configure(context: AssemblyContext) {}
}
