/*
 * Wires the location feature into the component registry. Conditions are bound as providers under
 * LocationServiceKey and told apart by their condition key. Recipe keys are bound as named
 * providers. Region tracking, geofence handling, a dependency record and the location service are
 * bound as singletons. All wiring happens in register, and initialize leaves the configuration
 * unused.
 */
package com.allevan.core.location

import com.allevan.core.location.conditions.LocationPermissionsCondition
import conditions.FactoryBinding
import conditions.LocationServiceKey
import factories.DependencyFactory
import app.di5.FeatureModule
import location.PermissionsConditionFactory
import location.RecipeFactory
import location.RecipeKeyFactory
import location.RecipeOverrideKeyFactory
import location.RegionConditionFactory
import location.RegionTracker
import location.ServiceFactory
import recipes.RecipeKey
import recipes.RecipeOverrideKey
import records.DependencyRecord
import registry.BindingScope
import registry.ComponentRegistry
import location.service.LocationService
import of.GeofenceEventHandler
import setup.Configuration

class LocationAssembly : FeatureModule {

    override fun register(registry: ComponentRegistry) {
        // This binding and the one at the end of register share the LocationServiceKey class. The
        // key argument separates them: this one uses the region condition key, the later one uses
        // the permissions condition key.
        registry.register(
            LocationServiceKey::class,
            BindingScope.PROVIDER,
            LocationRegionCondition.regionKey,
            FactoryBinding(RegionConditionFactory()),
        )
        // The strings "recipe" and "recipeOverride" are the lookup keys for these two providers,
        // so a lookup must use the same string.
        registry.register(RecipeKey::class, BindingScope.PROVIDER, "recipe", RecipeKeyFactory())
        registry.register(RecipeOverrideKey::class, BindingScope.PROVIDER, "recipeOverride", RecipeOverrideKeyFactory())

        // The tracker is registered as a singleton before the geofence binding below, which
        // resolves it with get rather than building its own handler.
        registry.register(RegionTracker::class, BindingScope.SINGLETON, Unit, RecipeFactory())
        // The geofence receiver hands each region transition to the watched regions.
        registry.register(GeofenceEventHandler::class, BindingScope.SINGLETON, Unit) { get<RegionTracker>() }

        registry.register(DependencyRecord::class, BindingScope.SINGLETON, Unit, DependencyFactory(1))

        registry.register(LocationService::class, BindingScope.SINGLETON, Unit, ServiceFactory(0))

        registry.register(
            LocationServiceKey::class,
            BindingScope.PROVIDER,
            LocationPermissionsCondition.key,
            FactoryBinding(PermissionsConditionFactory()),
        )
    }

    /**
     * Has nothing to do with the configuration; every binding is already made in register.
     */
    override fun initialize(configuration: Configuration) {
        // Nothing to initialize
    }
}
