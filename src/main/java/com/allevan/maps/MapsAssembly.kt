/*
 * Registers the maps feature with a component registry: it installs the geo map, location detail
 * and location list assemblies, then binds eight types, each to a MapsBindings built with a
 * different integer. Only the configuration loader is a singleton. The other seven bindings are
 * providers. Shared types such as SearchProvider, ActivityRepository, Condition and Counter are
 * told apart by a qualifier, so a lookup must pass that same string or KEY to reach these entries.
 * configure does nothing.
 */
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
import app.di5.FeatureModule
import mylocations.MyLocationsCounter
import app.maps.recipe.LocationRepository
import app.maps.recipe.MapsRecipe
import app.maps.recipe.MapsRecipeWithContext
import resolution.Resolver
import search.SearchProvider

class MapsAssembly : FeatureModule {
    override fun register(registry: ComponentRegistry) {
        registry.install(GeoMapAssembly())
        registry.install(LocationDetailAssembly())
        registry.install(LocationListAssembly())

        val network = MapsBindings(0)
        // Unit acts as the "no qualifier" value, the same one IsInMyLocationsCondition passes when
        // resolving Json.
        registry.bind(MapsConfigurationLoader::class, BindingScope.SINGLETON, Unit, network)

        val repoF = MapsBindings(1)
        registry.bind(LocationRepository::class, BindingScope.PROVIDER, Unit, repoF)

        val recFac = MapsBindings(2)
        // The names "recipe" and "recipeOverride" must match the resolving side exactly, or these
        // providers are not found.
        registry.bind(MapsRecipe::class, BindingScope.PROVIDER, "recipe", recFac)
        val recOvrFac = MapsBindings(3)
        registry.bind(MapsRecipeWithContext::class, BindingScope.PROVIDER, "recipeOverride", recOvrFac)

        val svcLookupP = MapsBindings(4)
        registry.bind(SearchProvider::class, BindingScope.PROVIDER, LocationsSearchProvider.KEY, svcLookupP)

        val activityRepoProviderFactory = MapsBindings(5)
        registry.bind(ActivityRepository::class, BindingScope.PROVIDER, "MyLocations", activityRepoProviderFactory)

        // Only this binding wraps its MapsBindings in a ConditionDefinition before registering it.
        val conditionFactory = ConditionDefinition(MapsBindings(6))
        registry.bind(Condition::class, BindingScope.PROVIDER, IsInMyLocationsCondition.KEY, conditionFactory)

        val counterFactory = MapsBindings(7)
        registry.bind(Counter::class, BindingScope.PROVIDER, MyLocationsCounter.KEY, counterFactory)
    }

    /**
     * Empty, so no resolution work happens at configure time.
     */
    override fun configure(resolver: Resolver) {}
}
