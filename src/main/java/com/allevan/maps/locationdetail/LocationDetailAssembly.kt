package com.allevan.maps.locationdetail

import androidx.lifecycle.ViewModel
import app.di5.FeatureModule
import app.features.FeatureBindings
import app.features.LocationDetailViewModel
import com.allevan.maps.MapsBindings
import featureregistration.registerFeature
import nq.DependencyContainer
import nq.Lifetime

/**
 * The location detail (installed by MapsAssembly): `Maps.LocationDetail` v1 (FeatureBindings kind 0) and its view
 * model, qualified by its class as the other view models are.
 */
class LocationDetailAssembly : FeatureModule {
    override fun register(container: DependencyContainer) {
        container.registerFeature(LocationDetailFeature.FEATURE_KEY, FeatureBindings(0))
        container.register(ViewModel::class, Lifetime.PROVIDER, LocationDetailViewModel::class.java, MapsBindings(9))
    }
}
