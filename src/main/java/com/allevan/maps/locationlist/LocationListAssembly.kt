package com.allevan.maps.locationlist

import app.di5.FeatureModule
import app.favorites.ElementProvider
import androidx.lifecycle.ViewModel
import app.locationlist.LocationListProviderBinder
import app.locationlist.LocationListViewModelBinder
import com.allevan.maps.MapsBindings
import featureregistration.registerFeature
import maps.MapState
import nq.DependencyContainer
import nq.Lifetime

/**
 * The locations list (installed by MapsAssembly): `Maps.LocationsList` v2 (the list screen, [LocationListInitializer])
 * and its items, the list provider "ListProvider.Locations" (the first commit's LocationListProviderBinder); v1
 * ([LocationListFeature], its screen `locationui.LocationListLayout`), its view model (the first commit's
 * LocationListViewModelBinder) and map state.
 */
class LocationListAssembly : FeatureModule {
    override fun register(container: DependencyContainer) {
        container.registerFeature(LocationListInitializer.FEATURE_KEY, MapsBindings(8))
        container.register(ElementProvider::class, Lifetime.PROVIDER, "ListProvider.Locations", LocationListProviderBinder())
        container.registerFeature(LocationListFeature.FEATURE_KEY, MapsBindings(10))
        container.register(ViewModel::class, Lifetime.PROVIDER, LocationListViewModel::class.java, LocationListViewModelBinder())
        container.register(MapState::class, Lifetime.SINGLETON, Unit, MapsBindings(11))
    }
}
