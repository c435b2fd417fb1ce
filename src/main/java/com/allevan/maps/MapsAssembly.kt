package com.allevan.maps

import activity.ActivityRepository
import com.allevan.lorroren.counter.Counter
import com.allevan.maps.common.IsInMyLocationsCondition
import com.allevan.maps.geomap.GeoMapAssembly
import com.allevan.maps.locationdetail.LocationDetailAssembly
import com.allevan.maps.locationlist.LocationListAssembly
import com.allevan.maps.recipe.MapsConfigurationLoader
import com.allevan.maps.searchProvider.LocationsSearchProvider
import components.BindingScope
import components.ComponentRegistry
import conditions.Condition
import definitions.ConditionDefinition
import definitions.CounterDefinition
import app.di5.FeatureModule
import app.di5.LocationProvider
import app.di5.MapsProvider
import app.di5.NetworkModuleProvider
import app.di5.RepositoryProvider
import mylocations.MyLocationsCounter
import app.maps.recipe.LocationRepository
import app.maps.recipe.MapsRecipe
import app.maps.recipe.MapsRecipeWithContext
import resolution.Resolver
import search.SearchProvider
import app.wiring.ContextFactory
import app.wiring.MapRecipeFactory
import app.wiring.ServiceLookupProvider
import app.wiring.WidgetSetFactory

/**
 * Registers the maps feature: its three sub-assemblies first, then this module's own bindings,
 * each keyed by type plus qualifier.
 */
class MapsAssembly : FeatureModule {
    override fun register(registry: ComponentRegistry) {
        registry.install(GeoMapAssembly())
        registry.install(LocationDetailAssembly())
        registry.install(LocationListAssembly())

        val network = NetworkModuleProvider(1)
        // The configuration loader is the only SINGLETON binding here. Every other binding below
        // is PROVIDER-scoped.
        registry.bind(MapsConfigurationLoader::class, BindingScope.SINGLETON, Unit, network)

        val repoF = MapRecipeFactory(2)
        registry.bind(LocationRepository::class, BindingScope.PROVIDER, Unit, repoF)

        val recFac = ContextFactory(2)
        // The two recipe types are bound under the distinct qualifiers "recipe" and
        // "recipeOverride". Lookups must use these exact strings.
        registry.bind(MapsRecipe::class, BindingScope.PROVIDER, "recipe", recFac)
        val recOvrFac = WidgetSetFactory(2)
        registry.bind(MapsRecipeWithContext::class, BindingScope.PROVIDER, "recipeOverride", recOvrFac)

        val svcLookupP = ServiceLookupProvider(2)
        registry.bind(SearchProvider::class, BindingScope.PROVIDER, LocationsSearchProvider.KEY, svcLookupP)

        val activityRepoProviderFactory = RepositoryProvider(2)
        // Bound under "MyLocations". An ActivityRepository requested with another qualifier will
        // not match this binding.
        registry.bind(ActivityRepository::class, BindingScope.PROVIDER, "MyLocations", activityRepoProviderFactory)

        val conditionFactory = ConditionDefinition(LocationProvider(1))
        // Keyed by IsInMyLocationsCondition.KEY, so the condition's lookup key and this binding
        // stay identical.
        registry.bind(Condition::class, BindingScope.PROVIDER, IsInMyLocationsCondition.KEY, conditionFactory)

        val counterFactory = CounterDefinition(MapsProvider(1))
        registry.bind(Counter::class, BindingScope.PROVIDER, MyLocationsCounter.KEY, counterFactory)
    }

    /**
     * Intentionally empty. This module does all its work in register.
     */
    override fun configure(resolver: Resolver) {}
}
