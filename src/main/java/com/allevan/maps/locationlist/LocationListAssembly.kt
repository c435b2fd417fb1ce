package com.allevan.maps.locationlist

import app.di5.FeatureModule
import app.favorites.ElementProvider
import app.locationlist.LocationListProviderBinder
import com.allevan.maps.MapsBindings
import featureregistration.registerFeature
import nq.DependencyContainer
import nq.Lifetime

/**
 * The locations list (installed by MapsAssembly): `Maps.LocationsList` v2 (the list screen, [LocationListInitializer])
 * and its items, the list provider "ListProvider.Locations" (the first commit's LocationListProviderBinder).
 */
class LocationListAssembly : FeatureModule {
    override fun register(container: DependencyContainer) {
        container.registerFeature(LocationListInitializer.FEATURE_KEY, MapsBindings(8))
        container.register(ElementProvider::class, Lifetime.PROVIDER, "ListProvider.Locations", LocationListProviderBinder())
    }
}
